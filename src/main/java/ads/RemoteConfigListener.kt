package ads

/** Told by RemoteConfig when a fetch has been read into its fields, or has failed. */
interface RemoteConfigListener {
    fun onRemoteConfigLoaded()
    fun onRemoteConfigFailed()
}

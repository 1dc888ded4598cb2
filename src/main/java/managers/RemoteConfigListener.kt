package managers

/** A screen waiting for remote config, registered through RemoteConfig.accessor.whenInitialized. */
interface RemoteConfigListener {
    fun onRemoteConfigInitialized()
    fun onRemoteConfigInitializationFailed()
}

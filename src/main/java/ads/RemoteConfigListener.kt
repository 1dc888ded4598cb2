package ads

/**
 * Told when remote config has been fetched or has failed. RemoteConfig reports through
 * onRemoteConfigLoaded / onRemoteConfigFailed, which reach the Initialized / InitializationFailed
 * names unless overridden.
 */
interface RemoteConfigListener {
    fun onRemoteConfigInitialized() {}
    fun onRemoteConfigInitializationFailed() {}
    fun onRemoteConfigLoaded() = onRemoteConfigInitialized()
    fun onRemoteConfigFailed() = onRemoteConfigInitializationFailed()
}

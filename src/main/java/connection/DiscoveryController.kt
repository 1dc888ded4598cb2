package connection

import com.connectsdk.discovery.DiscoveryManager

/** Whether a remote screen wants TV discovery running; turning it on starts the discovery manager. */
object DiscoveryController {
    @Volatile
    var discovering = false

    fun setEnabled(enabled: Boolean) {
        discovering = enabled
        if (enabled) DiscoveryManager.getInstance().start()
    }
}

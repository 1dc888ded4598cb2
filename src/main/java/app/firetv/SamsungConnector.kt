/*
 * Adapts a Samsung TV remote to the DeviceConnection interface by forwarding button presses and
 * connection requests to the RemoteConnector2 instance obtained from the context. connect and
 * handleConfig look up the configured ip in DiscoveryManager and pass an id and model name to
 * RemoteConnector2.connect, using fixed values when no discovered device matches. handleButton
 * turns button names into Samsung key codes on a background coroutine. The messaging, listener,
 * start, stop and text methods have empty bodies, and isAvailable returns true.
 */
package app.firetv

import android.content.Context
import android.util.Log
import com.connectsdk.discovery.DiscoveryManager
import db.DeviceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import utils.ConnectionManager

/**
 * ip is the address that connect and handleConfig look up in discovery, and context is passed to
 * RemoteConnector2.getInstance on every call rather than a stored connector reference.
 */
class SamsungConnector(
    private  var ip: String,
    private  var port: Int,
    private  var enabled:Boolean,
    private  var mode: Int,
    private val context: Context
): DeviceConnection {

    override suspend fun sendMessage(message: String, listener: (String) -> Unit
    ) {

    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled=enabled
    }

    override fun setListener(callback: (String) -> Unit) {

    }



    /**
     * Each press launches its own coroutine on Dispatchers.Default, so handleButton returns before
     * the key is sent and never reports failures to the caller.
     */
    override fun handleButton(string: String) {
        CoroutineScope(Dispatchers.Default+ SupervisorJob()).launch {
            // Matching is exact and case-sensitive, so "Up" sends KEY_UP but "up" reaches the else
            // branch and only prints a line; Mic and the app-shortcut names match but send
            // nothing, and "Back" sends KEY_EXIT.
            when(string) {
                "one" -> RemoteConnector2.getInstance(context).sendKey("KEY_1")
                "two" -> RemoteConnector2.getInstance(context).sendKey("KEY_2")
                "three" -> RemoteConnector2.getInstance(context).sendKey("KEY_3")
                "four" -> RemoteConnector2.getInstance(context).sendKey("KEY_4")
                "five" -> RemoteConnector2.getInstance(context).sendKey("KEY_5")
                "six" -> RemoteConnector2.getInstance(context).sendKey("KEY_6")
                "seven" -> RemoteConnector2.getInstance(context).sendKey("KEY_7")
                "eight" -> RemoteConnector2.getInstance(context).sendKey("KEY_8")
                "nine" -> RemoteConnector2.getInstance(context).sendKey("KEY_9")
                "zero" -> RemoteConnector2.getInstance(context).sendKey("KEY_0")
                "Mic" -> {
                }

                "Mute" -> RemoteConnector2.getInstance(context).sendKey("KEY_MUTE")
                "Back" -> RemoteConnector2.getInstance(context).sendKey("KEY_EXIT")
                "Power" -> RemoteConnector2.getInstance(context).sendKey("KEY_POWER")
                "Home" -> {
                    // The legacy flag is read from RemoteConnector2 each time, so Home sends
                    // KEY_HOME normally and KEY_CONTENTS when legacy is true.
                    if (!RemoteConnector2.getInstance(context).legacy) {
                        RemoteConnector2.getInstance(context).sendKey("KEY_HOME")
                    } else {
                        RemoteConnector2.getInstance(context).sendKey("KEY_CONTENTS")
                    }
                }

                "Up" -> RemoteConnector2.getInstance(context).sendKey("KEY_UP")
                "Right" -> RemoteConnector2.getInstance(context).sendKey("KEY_RIGHT")
                "Down"  -> RemoteConnector2.getInstance(context).sendKey("KEY_DOWN")
                "Left" -> RemoteConnector2.getInstance(context).sendKey("KEY_LEFT")
                "Ok" -> RemoteConnector2.getInstance(context).sendKey("KEY_ENTER")
                "volup" -> RemoteConnector2.getInstance(context).sendKey("KEY_VOLUP")
                "voldown" -> RemoteConnector2.getInstance(context).sendKey("KEY_VOLDOWN")
                "CHUp" -> RemoteConnector2.getInstance(context).sendKey("KEY_CHUP")
                "CHDown" -> RemoteConnector2.getInstance(context).sendKey("KEY_CHDOWN")
                "Youtube" -> {}
                "Netflix"->{}
                "DisneyPlus"->{}
                "PrimeVideo"->{}
                "Spotify"->{}
                "YoutubeMusic"->{}
                "Youtube-url" -> {
                }
                "KidsYoutube"->{}


                else -> println("The Button is not Bounded with any Command ")
            }
        }
    }

    override fun stop() {

    }

    override fun start() {

    }

    /**
     * The ipAddress argument is ignored, so any availability check through this class passes.
     */
    override suspend fun isAvailable(ipAddress: String): Boolean {
        return true
    }

    /**
     * Runs in a new coroutine, so connect returns before the lookup or connection attempt happens.
     */
    override fun connect() {
        CoroutineScope(Dispatchers.Default).launch {
            // getDeviceByIpAddress yields null when discovery has not found a device at ip, which
            // selects the fallback branch.
            var device = DiscoveryManager.getInstance().getDeviceByIpAddress(ip)
            if (device != null)
            {
                Log.d("SamsungConnector", "Connecting to ${device.id} ${device.modelName}")
                RemoteConnector2.getInstance(context).connect(ip, device.id, device.modelName)
            }else  {
                // Without a discovered device, "TvRemote" is passed as both the device id and the
                // model name.
                RemoteConnector2.getInstance(context).connect(ip, "TvRemote", "TvRemote")
            }
        }

    }



    /**
     * Although declared suspend, the work is launched in a separate scope and not awaited, so
     * callers resume before the connection starts.
     */
    override suspend fun handleConfig() {

        CoroutineScope(Dispatchers.Default).launch {
            var device = DiscoveryManager.getInstance().getDeviceByIpAddress(ip)
            if (device != null) {
                Log.d("SamsungConnector", "Connecting to ${device.id} ${device.modelName}")
                // Unlike connect, the id comes from ConnectionManager.selectedDeviceId() rather
                // than the discovered device, while the model name still comes from discovery.
                RemoteConnector2.getInstance(context).connect(ip, ConnectionManager.selectedDeviceId(), device.modelName)
            } else  {
                Log.d("SamsungConnector", "handleConfig: Else PART  ")
                Log.d("SamsungConnector", "handleConfig: ${ConnectionManager.selectedDeviceId()}")
                Log.d("SamsungConnector", "handleConfig: ${ip}")
                // No discovered device at this address: fall back to a fixed device id and model
                RemoteConnector2.getInstance(context).connect(
                    ip,
                    "6f64c9ce-d504-4d7a-a4d3-6bc4abadb0d4",
                    "UA43T5300AUSMM"
                )
            }
        }

    }

    override fun sendText(string: String) {
    }
}

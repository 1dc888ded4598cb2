/*
 * Implements DeviceConnection on top of an AndroidRemoteTv client. connect and reconnect build a
 * fresh client into the remote field and start its connection in a launched IO coroutine, so both
 * return before the connection attempt finishes. sendButton, sendText, clearText, sendSecret and
 * disconnect all act on whatever client that field holds at the time of the call. Before any
 * connect, remote is null, so these calls do nothing and sendSecret returns false.
 */
package app.firetv

import android.content.Context
import android.util.Log
import com.kunal52.AndroidRemoteTv
import com.kunal52.AndroidTvListener
import com.kunal52.remote.Remotemessage.RemoteDirection.SHORT
import com.kunal52.remote.Remotemessage.RemoteKeyCode.*
import db.DeviceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteConnector(
    var ip: String,var port: Int,var pairingPort: Int,var context : Context,private var secure:Boolean
) : DeviceConnection {
    /**
     * Null until connect or reconnect runs; each of them replaces it with a new instance, so every
     * other method targets the latest client.
     */
    var remote: AndroidRemoteTv? = null
    override fun connect() {
        Log.d("My Remote Ip is ",ip)
    remote = AndroidRemoteTv()
        // The connection is started in a coroutine so the caller is not blocked. Of the listener
        // callbacks, only onConnected does anything, and it only prints.
        CoroutineScope(Dispatchers.IO).launch {
            // The trailing boolean passed to connect is false here and true in reconnect; its
            // effect is decided inside AndroidRemoteTv.connect.
            remote?.connect(ip,object: AndroidTvListener {
                override fun onConnected() {
                  System.out.println("Connected")
                }

                override fun onDisconnect() {
                }

                override fun onError(error:String) {
                }

                override fun onSecretRequested() {
                }

                override fun onConnectingToRemote() {
                }

                override fun onSessionCreated() {
                }

                override fun onPaired() {
                }

            },false)
        }
    }
    override suspend fun reconnect() {
        // The previous client is aborted before the field is reassigned; otherwise it would keep
        // running with no reference left to stop it. Although reconnect is suspend, it does not
        // wait for the new connection, because that runs in its own launched coroutine.
        remote?.abort()
    remote = AndroidRemoteTv()
        CoroutineScope(Dispatchers.IO).launch {
            remote?.connect(ip,object: AndroidTvListener {
                override fun onConnected() {
                    System.out.println("Connected")
                }

                override fun onDisconnect() {
                }

                override fun onError(error:String) {
                }

                override fun onSecretRequested() {
                }

                override fun onConnectingToRemote() {
                }

                override fun onSessionCreated() {
                }

                override fun onPaired() {
                }

            },true)
        }
    }

    // Maps a button name to a key press or an app link on the TV
    override fun sendButton(string:String) {


    // Each press launches its own coroutine on the multithreaded IO dispatcher under a fresh
    // SupervisorJob, so quick successive presses are not guaranteed to be sent in order.
    CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
        // Matching is exact and case-sensitive: "Up" sends KEYCODE_DPAD_UP, but "up" falls to else
        // and only prints. App names pass their link string to openApp, and "Mic" calls
        // beginVoice(1). "Youtube-url", "keyboard", "source" and "option" are matched but do
        // nothing, so they also skip the else message.
        when (string) {
            "Power" -> remote?.sendCommand(KEYCODE_POWER, SHORT)
            "Back" -> remote?.sendCommand(KEYCODE_BACK, SHORT)
            "Up" -> remote?.sendCommand(KEYCODE_DPAD_UP, SHORT)
            "Left" -> remote?.sendCommand(KEYCODE_DPAD_LEFT, SHORT)
            "Right" -> remote?.sendCommand(KEYCODE_DPAD_RIGHT, SHORT)
            "Down" -> remote?.sendCommand(KEYCODE_DPAD_DOWN, SHORT)
            "Ok" -> remote?.sendCommand(KEYCODE_DPAD_CENTER, SHORT)
            "rewind_media" -> remote?.sendCommand(KEYCODE_MEDIA_REWIND, SHORT)
            "play" -> remote?.sendCommand(KEYCODE_MEDIA_PLAY, SHORT)
            "fast_forward_media" -> remote?.sendCommand(KEYCODE_MEDIA_FAST_FORWARD, SHORT)
            "Home" -> remote?.sendCommand(KEYCODE_HOME, SHORT)
            "Mute" -> remote?.sendCommand(KEYCODE_MUTE, SHORT)
            "volup" -> remote?.sendCommand(KEYCODE_VOLUME_UP, SHORT)
            "voldown" -> remote?.sendCommand(KEYCODE_VOLUME_DOWN, SHORT)
            "CHUp" -> remote?.sendCommand(KEYCODE_CHANNEL_UP, SHORT)
            "CHDown" -> remote?.sendCommand(KEYCODE_CHANNEL_DOWN, SHORT)
            "one" -> remote?.sendCommand(KEYCODE_1, SHORT)
            "two" -> remote?.sendCommand(KEYCODE_2, SHORT)
            "three" -> remote?.sendCommand(KEYCODE_3, SHORT)
            "four" -> remote?.sendCommand(KEYCODE_4, SHORT)
            "five" -> remote?.sendCommand(KEYCODE_5, SHORT)
            "six" -> remote?.sendCommand(KEYCODE_6, SHORT)
            "seven" -> remote?.sendCommand(KEYCODE_7, SHORT)
            "eight" -> remote?.sendCommand(KEYCODE_8, SHORT)
            "nine" -> remote?.sendCommand(KEYCODE_9, SHORT)
            "zero" -> remote?.sendCommand(KEYCODE_0, SHORT)
            "Delete" -> remote?.sendCommand(KEYCODE_DEL, SHORT)
            "menu" -> remote?.sendCommand(KEYCODE_MENU, SHORT)
            "Youtube" -> remote?.openApp("vnd.youtube:/")
            "KidsYoutube"->remote?.openApp("https://www.kids.youtube.com")
            "Netflix" -> remote?.openApp("https://www.netflix.com/title.*")
            "PrimeVideo" -> remote?.openApp("https://app.primevideo.com")
            "Mic" -> remote?.beginVoice(1)
            "YoutubeMusic"->remote?.openApp("https://music.youtube.com/title.*")
            "Spotify"->remote?.openApp("https://open.spotify.com/category")
            "Disney" -> remote?.openApp("https://www.disneyplus.com")
            "Youtube-url"->{}
            "keyboard"->{}
            "source"->{}
            "option"->{}

            else ->System.out.println("The Button is not Bounded with any Command ")
        }
    }
    }



    override fun clearText() {
        remote?.clearText()
    }
    override fun sendText(string: String) {
        // Leading and trailing whitespace is removed before sending; for example "  abc " is sent
        // as "abc".
        remote?.sendText(string.trim())
    }
    override suspend fun startPairing(name:String,listener: (Any?) -> Unit) {
    }

    override fun setCallback(callback: (String) -> Unit) {
    }


    override fun disconnect() {
        Log.d("Connector Disconnect ","Disconnect Called")
        // Any exception from abort is swallowed, so disconnect does not throw from this call. The
        // field still holds the aborted client; only connect or reconnect replace it.
        try {
            remote?.abort()
        } catch (w: Exception) {
        }
    }
    override suspend fun sendSecret(code: String): Boolean {
        // The send is awaited; a missing remote or a failure while sending reports false.
        val r = remote ?: return false
        return try {
            // The client was copied into r first, so a reconnect that swaps the field during the
            // send does not change which client receives the code.
            withContext(Dispatchers.IO) {
                r.sendSecret(code)
            }
            true
        } catch (exception: Exception) {
            Log.d("E_TAG", "sendPairingCode: error is $exception")
            false
        }
    }
    override fun setSecure(e: Boolean) {
        secure = e
    }

}

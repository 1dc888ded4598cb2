package app.firetv

import android.content.Context
import android.util.Log
import com.example.universaltvremote.core.utils.firetv.helper.KeyboardTextRequestBody
import com.example.universaltvremote.core.utils.firetv.helper.ShowAuthenticationChallengeRequestBody
import com.example.universaltvremote.core.utils.firetv.helper.TrustAllCerts
import com.example.universaltvremote.core.utils.firetv.helper.VerifyPinRequestBody
import com.example.universaltvremote.data.local.retrofit.FireTV
import db.DeviceConnection
import db.DeviceConnectionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.ConnectionManager

/**
 * A Fire TV over its REST interface (data/local/retrofit/FireTV.kt): connect starts the remote
 * service and, without a client token, has the TV show a 4-digit PIN; the PIN typed back is
 * verified for the token (kept in ConnectionManager's description, as saved Fire TV remotes keep
 * it), and keys, text and app launches then go with that token. The base URL is the setting
 * "firetv.url" (a format taking the IP), by default the TV's TLS port 8080.
 */
class FireTvConnector(val ip: String, private val context: Context) : DeviceConnection {

    private val api: FireTV = Retrofit.Builder()
        .baseUrl(String.format(System.getProperty("firetv.url", "https://%s:8080/"), ip))
        .client(OkHttpClient.Builder()
            .sslSocketFactory(TrustAllCerts.createSSLSocketFactory(), TrustAllCerts())
            .hostnameVerifier { _, _ -> true }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(FireTV::class.java)
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var listener: DeviceConnectionListener? = null
    private var pairingCallback: ((Boolean) -> Unit)? = null

    private val token get() = ConnectionManager.getFireTvDescription().orEmpty()

    override fun setListener(listener: DeviceConnectionListener) {
        this.listener = listener
    }

    fun setPairingCallback(callback: (Boolean) -> Unit) {
        pairingCallback = callback
    }

    override fun connect() {
        scope.launch {
            try {
                api.start().execute().close()
                if (token.isNotEmpty()) {
                    listener?.onConnect(this@FireTvConnector)
                    return@launch
                }
                val shown = api.showAuthenticationChallenge(API_KEY,
                    ShowAuthenticationChallengeRequestBody(android.os.Build.MODEL ?: "Remote")).execute()
                shown.body()?.close()
                if (shown.isSuccessful) {
                    listener?.onPairingRequired(this@FireTvConnector)
                    withContext(Dispatchers.Main) { pairingCallback?.invoke(true) }
                } else {
                    listener?.onPairingError(this@FireTvConnector, shown.code())
                }
            } catch (e: Exception) {
                Log.d("FireTvConnector", "connect: $e")
                listener?.onPairingError(this@FireTvConnector, -1)
            }
        }
    }

    /** True when the TV takes the PIN it shows; its client token is then kept for the session. */
    override suspend fun verifyPin(pin: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val reply = api.verifyPin(API_KEY, VerifyPinRequestBody(pin)).execute()
            val newToken = reply.body()?.description
            if (reply.isSuccessful && !newToken.isNullOrEmpty()) {
                ConnectionManager.setDescription(newToken)
                listener?.onPairingSuccess(this@FireTvConnector)
                true
            } else {
                listener?.onPairingError(this@FireTvConnector, reply.code())
                false
            }
        } catch (e: Exception) {
            Log.d("FireTvConnector", "verifyPin: $e")
            false
        }
    }

    /** Verifies off the main thread and answers on it, where the PIN dialogs go on. */
    override fun pair(pin: String, callback: (Boolean) -> Unit) {
        scope.launch {
            val paired = verifyPin(pin)
            withContext(Dispatchers.Main) { callback(paired) }
        }
    }

    override fun handleButton(string: String) {
        val action = ACTIONS[string]
        scope.launch {
            try {
                if (action != null) api.remoteCommand(action, API_KEY, token).execute().close()
                else launchApp(string)
            } catch (e: Exception) {
                Log.d("FireTvConnector", "$string: $e")
            }
        }
    }

    /** Opens the installed app whose name holds the given one (e.g. "Netflix"). */
    private fun launchApp(name: String) {
        val app = api.getApps(API_KEY, token).execute().body()
            ?.firstOrNull { it.name.replace(" ", "").contains(name, ignoreCase = true) } ?: return
        api.openApp(app.appId, API_KEY, token).execute().close()
    }

    override fun sendText(string: String) {
        scope.launch {
            try {
                api.sendKeyboardString(mapOf("X-Api-Key" to API_KEY, "X-Client-Token" to token),
                    KeyboardTextRequestBody(string)).execute().close()
            } catch (e: Exception) {
                Log.d("FireTvConnector", "sendText: $e")
            }
        }
    }

    override fun disconnect() {
        listener?.onDisconnect(this)
    }

    private fun retrofit2.Response<okhttp3.ResponseBody>.close() = body()?.close()

    companion object {
        const val API_KEY = "0987654321"
        /** The screens' key names and the Fire TV actions they stand for. */
        val ACTIONS = mapOf(
            "Ok" to "select", "Up" to "dpad_up", "Down" to "dpad_down", "Left" to "dpad_left",
            "Right" to "dpad_right", "Back" to "back", "Home" to "home", "Power" to "sleep",
            "volup" to "volume_up", "voldown" to "volume_down", "menu" to "menu", "Mute" to "mute"
        )
    }
}

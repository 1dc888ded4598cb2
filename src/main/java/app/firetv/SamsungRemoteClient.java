/*
 * Drives a TV over a secure WebSocket and sends key presses as JSON commands. connect opens the
 * socket on a worker thread, adding the stored pairing token to the URL when one exists, and
 * registers this object as the listener. sendKey sends at once when the socket is open; otherwise
 * it parks the command in pendingMessage and reconnects. When the TV answers with a
 * channel-connect event, onTextMessage saves any new token, flushes the parked command and
 * schedules a follow-up step. connection, pendingMessage and the flags are shared between caller
 * threads, the socket's threads and the timer thread.
 */
package app.firetv;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import com.example.universaltvremote.RokuFragment;
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv.SmartTvRemoteFragment;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConnectionManager;

public class SamsungRemoteClient extends WebSocketAdapter {
    public static SamsungRemoteClient instance;
    public String ipAddress;
    public Context context;
    public boolean awaitingPairing;
    public String deviceName;
    /**
     * When true at the timer step in onTextMessage, the client drops the connection instead of
     * sending KEY_ENTER, and the flag is reset.
     */
    public boolean reconnecting = false;
    public WebSocket connection;
    /**
     * Holds one JSON command waiting for the next channel connect; a newer sendKey replaces it, so
     * only the latest unsent key survives.
     */
    public String pendingMessage;

    public static String getDeviceName(SamsungRemoteClient client) {
        return client.deviceName;
    }

    public static SamsungRemoteClient getInstance() {
        if (instance == null) instance = new SamsungRemoteClient();
        return instance;
    }

    public void disconnect() {
        // Runs on its own thread, so the call returns before the socket closes; connection is set
        // to null only if it was open at that moment.
        new Thread() {
            @Override
            public void run() {
                if(connection != null && connection.isOpen()) {
                    connection.disconnect();
                    connection = null;
                }
            }
        }.start();
    }


    public void connect(Context ctx, String dvcName, String host) {
        this.ipAddress = host;
        this.context = ctx;
        this.deviceName = dvcName;

        // The socket library's connect() blocks until the handshake ends, hence the worker thread;
        // any failure lands in the catch below and only prints a stack trace.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.d("SamsungDesc2", "run: ");
                    WebSocketFactory factory = new WebSocketFactory().setConnectionTimeout(10000);
                    factory.setSSLContext(SslContexts.createTrustAllContext("TLS"));
                    factory.setVerifyHostname(false);
                    // A StrictMode thread policy applies per thread, so permitAll affects only
                    // this worker thread.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    String token = ConnectionManager.instance.getToken();
                    String encodedAppName =  Base64.encodeToString("UniversalTvRemote".getBytes("UTF-8"), Base64.NO_WRAP);
                    // Closes the earlier socket before the field is replaced by the new one.
                    if (connection != null) connection.disconnect();
                    // With an empty token the URL carries only the app name; otherwise the stored
                    // token is appended as a token parameter.
                    if(token.length() == 0) {
                        Log.d("SamsungDesc2", "If run: " + token);
                        connection = factory.createSocket("https://" + host + ":8002/api/v2/channels/samsung.remote.control?name=" + encodedAppName);
                    } else {
                        Log.d("SamsungDesc2", "Else run: ");
                        connection = factory.createSocket("https://" + host + ":8002/api/v2/channels/samsung.remote.control?name=" + encodedAppName + "&token=" + token);
                    }
                    // The listener must be added before connect() so the first text message, the
                    // channel-connect event, reaches onTextMessage.
                    connection.addListener(SamsungRemoteClient.this);
                    connection.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    public void sendKey(String key) {
        new Thread() {
            @Override
            public void run() {
                if (connection != null && connection.isOpen()) {
                    try {
                        SamsungRemoteClient.this.sendRaw(keyMessage(key));
                    } catch (JSONException ignored) {}
                } else {
                    try {
                        // The key is parked before reconnecting so onTextMessage can send it once
                        // the channel connects; without a context and a non-empty ipAddress no
                        // reconnect starts and the key just waits.
                        pendingMessage = keyMessage(key);
                    } catch (JSONException ignored) {}
                    if(context != null) {
                        if(ipAddress != null && ipAddress.length() > 0) {
                            connect(context, getDeviceName(SamsungRemoteClient.this), ipAddress);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * For "KEY_ENTER" this gives
     * {"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":"KEY_ENTER","Option":"false","TypeOfRemote":"SendRemoteKey"}},
     * with key order left to JSONObject.
     */
    private static String keyMessage(String key) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("method", "ms.remote.control");
        JSONObject params = new JSONObject();
        params.put("Cmd", "Click");
        params.put("DataOfCmd", key);
        params.put("Option", "false");
        params.put("TypeOfRemote", "SendRemoteKey");
        body.put("params", params);
        return body.toString();
    }

    /**
     * Drops the text silently when no socket is open, which is why sendKey parks commands in
     * pendingMessage instead of calling this directly.
     */
    public void sendRaw(String json) {
        if (this.connection != null && connection.isOpen()) {
            this.connection.sendText(json);
        }
    }

    /**
     * The empty overrides here and below ignore every socket event except text messages, so
     * connect errors and disconnects leave pendingMessage and connection as they were.
     */
    @Override
    public void onFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onContinuationFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onTextFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onConnectError(WebSocket v, WebSocketException q) {

    }

    @Override
    public void onConnected(WebSocket v, Map<String, List<String>> map) {

    }

    @Override
    public void onBinaryMessage(WebSocket v, byte[] bytes) {

    }

    @Override
    public void onBinaryFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onThreadCreated(WebSocket v, ThreadType m, Thread thread) {

    }

    @Override
    public void onFrameError(WebSocket v, WebSocketException q, WebSocketFrame t) {

    }

    @Override
    public void handleCallbackError(WebSocket v, Throwable throwable) {

    }

    @Override
    public void onDisconnected(WebSocket v, WebSocketFrame t, WebSocketFrame t1, boolean b) {

    }

    @Override
    public void onThreadStarted(WebSocket v, ThreadType m, Thread thread) {

    }

    // On channel connect, stores the pairing token and sends the pending message
    @Override
    public void onTextMessage(WebSocket v, String s) throws JSONException {
        // Unparsable text or a message without an "event" key throws JSONException out of this
        // callback; the socket library passes such exceptions to handleCallbackError, which is
        // empty here.
        JSONObject json = new JSONObject(s);
        if(json.getString("event").equals("ms.channel.connect")) {
            JSONObject data = json.getJSONObject("data");
            // Only a message carrying a token replaces the stored one; a connect event without a
            // token still flushes the pending command below.
            if ((data != null) && (!data.isNull("token"))) {
                String newToken = data.getString("token");
                Log.d("SamsungDesc", "onTextMessage: ");
                ConnectionManager.instance.setToken(newToken);
                // Each save is wrapped separately so a failure in one neither blocks the other nor
                // stops the pending command from being sent.
                try {
                    SmartTvRemoteFragment.Companion.saveRemote(context, newToken);
                }  catch (Exception ignored) {

                }
                try {
                    RokuFragment.SmartRemoteSaver.saveSmartRemote(context, newToken);
                } catch (Exception e) {

                }
            }
            awaitingPairing = false;
            // Sent first and then cleared, so a parked key goes out once per channel connect.
            sendRaw(pendingMessage);
            pendingMessage = null;
            // A new Timer is created for each connect event, and its task runs on the timer's own
            // thread 1500 ms later.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!reconnecting) {
                        sendKey("KEY_ENTER");
                        return;
                    }
                    reconnecting = false;
                    disconnect();
                }
            }, 1500L);
        }
    }

    @Override
    public void onSendingHandshake(WebSocket v, String s, List<String[]> list) {

    }

    @Override
    public void onCloseFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onStateChanged(WebSocket v, WebSocketState x) {

    }

    @Override
    public void onPingFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onPongFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onSendingFrame(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onThreadStopping(WebSocket v, ThreadType m, Thread thread) {

    }

    @Override
    public void onFrameSent(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onError(WebSocket v, WebSocketException q) {

    }

    @Override
    public void onMessageError(WebSocket v, WebSocketException q, List<WebSocketFrame> list) {

    }

    @Override
    public void onSendError(WebSocket v, WebSocketException q, WebSocketFrame t) {

    }

    @Override
    public void onFrameUnsent(WebSocket v, WebSocketFrame t) {

    }

    @Override
    public void onMessageDecompressionError(WebSocket v, WebSocketException q, byte[] bytes) {

    }

    @Override
    public void onTextMessageError(WebSocket v, WebSocketException q, byte[] bytes) {

    }

    @Override
    public void onTextMessage(WebSocket v, byte[] bytes) {

    }
}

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

import mj.m0_2;
import mj.o0_2;
import mj.q0_2;
import mj.s0_2;
import mj.t0_2;
import mj.v0_2;
import mj.x0_2;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConnectionManager;

public class SamsungRemoteClient implements v0_2 {
    public static SamsungRemoteClient instance;
    public String ipAddress;
    public Context context;
    public boolean awaitingPairing;
    public String deviceName;
    public boolean reconnecting = false;
    public o0_2 connection;
    public String pendingMessage;

    public static String getDeviceName(SamsungRemoteClient client) {
        return client.deviceName;
    }

    public static SamsungRemoteClient getInstance() {
        if (instance == null) instance = new SamsungRemoteClient();
        return instance;
    }

    public void disconnect() {
        new Thread() {
            @Override
            public void run() {
                if(connection != null && connection.y()) {
                    connection.e();
                    connection = null;
                }
            }
        }.start();
    }


    public void connect(Context ctx, String dvcName, String host) {
        this.ipAddress = host;
        this.context = ctx;
        this.deviceName = dvcName;

        new Thread() {
            @Override
            public void run() {
                try {
                    Log.d("SamsungDesc2", "run: ");
                    s0_2 factory = new s0_2().m(10000);
                    factory.n(SslContexts.createTrustAllContext("TLS"));
                    factory.o(false);
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    String token = ConnectionManager.instance.getToken();
                    String dvcName =  Base64.encodeToString("UniversalTvRemote".getBytes("UTF-8"), Base64.NO_WRAP);
                    if(token.length() == 0) {
                        Log.d("SamsungDesc2", "If run: " + token);
                        connection = factory.d("https://" + host + ":8002/api/v2/channels/samsung.remote.control?name=" + dvcName);
                    } else {
                        Log.d("SamsungDesc2", "Else run: ");
                        connection = factory.d("https://" + host + ":8002/api/v2/channels/samsung.remote.control?name=" + dvcName + "&token=" + token);
                    }
                    connection.a(SamsungRemoteClient.this);
                    connection.d();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }.start();

    }

    public void sendKey(String key) {
        new Thread() {
            @Override
            public void run() {
                if (connection != null && connection.y()) {
                    JSONObject body = new JSONObject();
                    try {
                        body.put("method", "ms.remote.control");
                        JSONObject params = new JSONObject();
                        params.put("Cmd", "Click");
                        params.put("DataOfCmd", key);
                        params.put("Option", "false");
                        params.put("TypeOfRemote", "SendRemoteKey");
                        body.put("params", params);
                        SamsungRemoteClient.this.sendRaw(body.toString());
                    } catch (JSONException ignored) {}
                } else {
                    if(context != null) {
                        if(ipAddress != null && ipAddress.length() > 0) {
                            connect(context, getDeviceName(SamsungRemoteClient.this), ipAddress);
                        }
                    }
                }
            }
        }.start();
    }

    public void sendRaw(String json) {
        if (this.connection != null && connection.y()) {
            this.connection.J(json);
        }
    }

    @Override
    public void a(o0_2 v, t0_2 t) {

    }

    @Override
    public void b(o0_2 v, t0_2 t) {

    }

    @Override
    public void c(o0_2 v, t0_2 t) {

    }

    @Override
    public void d(o0_2 v, q0_2 q) {

    }

    @Override
    public void e(o0_2 v, Map map) {

    }

    @Override
    public void f(o0_2 v, byte[] bytes) {

    }

    @Override
    public void g(o0_2 v, t0_2 t) {

    }

    @Override
    public void h(o0_2 v, m0_2 m, Thread thread) {

    }

    @Override
    public void i(o0_2 v, q0_2 q, t0_2 t) {

    }

    @Override
    public void j(o0_2 v, Throwable throwable) {

    }

    @Override
    public void k(o0_2 v, t0_2 t, t0_2 t1, boolean b) {

    }

    @Override
    public void l(o0_2 v, m0_2 m, Thread thread) {

    }

    // On channel connect, stores the pairing token and sends the pending message
    @Override
    public void m(o0_2 v, String s) throws JSONException {
        JSONObject json = new JSONObject(s);
        if(json.getString("event").equals("ms.channel.connect")) {
            JSONObject data = json.getJSONObject("data");
            if ((data != null) && (!data.isNull("token"))) {
                String newToken = data.getString("token");
                Log.d("SamsungDesc", "onTextMessage: ");
                ConnectionManager.instance.setToken(newToken);
                try {
                    SmartTvRemoteFragment.Companion.onTokenReceived(context, newToken);
                }  catch (Exception ignored) {

                }
                try {
                    RokuFragment.Companion.onTokenReceived(context, newToken);
                } catch (Exception e) {

                }
            }
            awaitingPairing = false;
            sendRaw(pendingMessage);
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
    public void n(o0_2 v, String s, List list) {

    }

    @Override
    public void o(o0_2 v, t0_2 t) {

    }

    @Override
    public void p(o0_2 v, x0_2 x) {

    }

    @Override
    public void q(o0_2 v, t0_2 t) {

    }

    @Override
    public void r(o0_2 v, t0_2 t) {

    }

    @Override
    public void s(o0_2 v, t0_2 t) {

    }

    @Override
    public void t(o0_2 v, m0_2 m, Thread thread) {

    }

    @Override
    public void u(o0_2 v, t0_2 t) {

    }

    @Override
    public void v(o0_2 v, q0_2 q) {

    }

    @Override
    public void w(o0_2 v, q0_2 q, List list) {

    }

    @Override
    public void x(o0_2 v, q0_2 q, t0_2 t) {

    }

    @Override
    public void y(o0_2 v, t0_2 t) {

    }

    @Override
    public void z(o0_2 v, q0_2 q, byte[] bytes) {

    }

    @Override
    public void A(o0_2 v, q0_2 q, byte[] bytes) {

    }

    @Override
    public void B(o0_2 v, byte[] bytes) {

    }
}

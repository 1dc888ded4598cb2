/*
 * Sends key presses to a TV over a plain TCP socket on port 55000 using AndroidAsync. Each frame
 * is a zero char, a field holding a fixed app string and a field holding the payload, where a
 * field is its length as one char, a zero char and the text. connect opens the socket and, once
 * connected, writes an announcement built from DeviceIdentity values and then any key queued while
 * no socket was open.
 */
package app.firetv;

import android.util.Base64;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.Util;
import com.koushikdutta.async.callback.ConnectCallback;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import util.DeviceIdentity;

public class WebSocketSender {
    public static WebSocketSender instance;
    public String host;
    public AsyncSocket socket;
    public AsyncServer server;
    /**
     * volatile because sendKey writes it on the caller's thread while the connect callback reads
     * and clears it on the async server's thread.
     */
    private volatile String pendingKey;

    public static WebSocketSender getInstance() {
        if (instance == null) instance = new WebSocketSender();
        return instance;
    }

    public String buildAnnouncement() {
        try {
            String id = DeviceIdentity.getId(true);
            String device_token = DeviceIdentity.getDeviceToken();
            String remote_name = "UniMote";
            StringWriter sw = new StringWriter();
            sw.write(0);
            writeField(sw, "iphone.iapp.samsung");
            writeField(sw, buildMessage(id, device_token, remote_name));
            return sw.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public final String buildMessage(String id, String device_token, String remote_name) {
        StringWriter sw = new StringWriter();
        sw.write(100);
        sw.write(0);
        writeBase64(sw, id);
        writeBase64(sw, device_token);
        writeBase64(sw, remote_name);
        sw.flush();
        return sw.toString();
    }

    public void connect(String host) {
        // An earlier socket is closed only when its server is still running; the server is stopped
        // first and then dropped.
        if (this.server != null && this.server.isRunning()) {
            this.server.stop();
            if (this.socket != null && this.socket.isOpen()) {
                this.socket.close();
                this.socket = null;
            }
            this.server = null;
        }
        this.host = host;

        Util.SUPRESS_DEBUG_EXCEPTIONS = true;
        server = new AsyncServer();
        server.connectSocket(host, 55000, new ConnectCallback() {
            @Override
            public void onConnectCompleted(Exception ex, AsyncSocket socket) {
                // A failed connect passes a null socket and ex is ignored, so any pending key
                // stays queued for the next connect.
                if (socket != null) {
                    WebSocketSender.this.socket = socket;
                    WebSocketSender.this.socket.write(
                            new ByteBufferList(buildAnnouncement().getBytes())
                    );
                    // Read and cleared before writing, so the key is sent once and always after
                    // the announcement.
                    String key = pendingKey;
                    pendingKey = null;
                    if (key != null) {
                        socket.write(new ByteBufferList(buildRemoteKey(key).getBytes()));
                    }
                }
            }
        });

    }

    public String buildRemoteKey(String key) {
        if (key != null && key.length() != 0) {
            StringWriter sw = new StringWriter();
            sw.write(0);
            writeField(sw, "iphone.iapp.samsung");
            writeField(sw, buildPayload(key));
            return sw.toString();
        }
        return null;
    }

    /**
     * For "KEY_ENTER" the Base64 text is "S0VZX0VOVEVS" (12 chars), so the payload is three zero
     * chars, char 12, a zero char and those 12 chars, 17 in all; buildRemoteKey then adds a zero
     * char and the 19-char app string field in front.
     */
    public final String buildPayload(String key) {
        StringWriter sw = new StringWriter();
        sw.write(0);
        sw.write(0);
        sw.write(0);
        writeBase64(sw, key);
        return sw.toString();
    }

    public void sendKey(String key) {
        // With no open socket the key is queued, replacing any earlier queued key, and a reconnect
        // starts; without a known host the key is dropped.
        if(this.socket == null || !this.socket.isOpen()) {
            if(this.host != null && this.host.length() > 0) {
                this.pendingKey = key;
                connect(this.host);
            }
            return;
        }

        if (this.socket != null) {
            this.socket.write(new ByteBufferList(buildRemoteKey(key).getBytes()));
        }
    }

    public final void writeBase64(Writer sw, String value) {
        // Flag 2 is Base64.NO_WRAP, so the encoded text carries no line breaks into the field
        // length.
        writeField(sw, Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), 2));
    }

    // Writes the field length, a zero separator and then the field itself
    public final void writeField(Writer sw, String field) {
        // A null field writes nothing, not even its length; the length goes out through
        // Writer.write(int) as a single char, so a 12-char field starts with char 12.
        if (field != null) {
            try {
                sw.write(field.length());
                sw.write(0);
                sw.write(field);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}

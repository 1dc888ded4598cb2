// Stand-in for Connect SDK's ConnectableDevice (Connect SDK is not served on Maven Central), written
// from the app's callers. A TV that DiscoveryManager found: connect() registers with the TV, which
// asks for a PIN (sendPairingKey) before it takes commands; each capability call (keys, power,
// volume, channels, launcher, media) is sent to the TV through DeviceService's wire, one at a time
// in call order, and its answer goes to the caller's listener on the main thread.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConnectableDevice {
    /** This app's identity towards TVs; a TV keeps the client key it gave to it. */
    private static final String CLIENT_ID = UUID.randomUUID().toString();

    private final String ipAddress;
    private final DeviceService service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final Control control = new Control();
    private String id, friendlyName, modelName;
    private List<String> serviceNames = new ArrayList<>(), capabilities = new ArrayList<>();
    private DeviceService.PairingType pairingType;
    private volatile String clientKey;

    public ConnectableDevice(String ipAddress, DeviceService service) {
        this.ipAddress = ipAddress;
        this.service = service;
    }

    /** Takes the TV's answer to discovery (id, friendlyName, modelName, services, capabilities). */
    public void update(Properties info) {
        id = info.getProperty("id", ipAddress);
        friendlyName = info.getProperty("friendlyName");
        modelName = info.getProperty("modelName");
        serviceNames = split(info.getProperty("services", ""));
        capabilities = split(info.getProperty("capabilities", ""));
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    public String getIpAddress() { return ipAddress; }
    public String getId() { return id; }
    public String getFriendlyName() { return friendlyName; }
    public String getModelName() { return modelName; }
    public String getConnectedServiceNames() { return String.join(", ", serviceNames); }
    public boolean isConnected() { return clientKey != null; }
    public boolean isReady() { return clientKey != null; }
    public boolean hasCapability(String capability) { return capabilities.contains(capability); }
    public void setPairingType(DeviceService.PairingType pairingType) { this.pairingType = pairingType; }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void connectionFailed(ServiceCommandError e) {
        onMain(() -> { for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, e); });
    }

    private void ready(Properties reply) {
        clientKey = reply.getProperty("key");
        onMain(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this); });
    }

    /**
     * Registers with the TV; a TV that does not know this client asks for pairing first. A device
     * already connected stays as it is.
     */
    public void connect() {
        sender.execute(() -> {
            if (clientKey != null) return;
            try {
                Properties reply = service.send("connect", "client", CLIENT_ID,
                        "pairingType", pairingType == null ? null : pairingType.name());
                if ("ready".equals(reply.getProperty("status"))) { ready(reply); return; }
                DeviceService.PairingType type = DeviceService.PairingType.valueOf(reply.getProperty("pairingType", "PIN_CODE"));
                onMain(() -> { for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, service, type); });
            } catch (ServiceCommandError e) {
                connectionFailed(e);
            }
        });
    }

    /** Sends the PIN the TV shows; a wrong one fails the connection. */
    public void sendPairingKey(String pin) {
        sender.execute(() -> {
            try {
                ready(service.send("pair", "client", CLIENT_ID, "pin", pin));
            } catch (ServiceCommandError e) {
                connectionFailed(e);
            }
        });
    }

    public void disconnect() {
        String key = clientKey;
        clientKey = null;
        sender.execute(() -> {
            try {
                service.send("disconnect", "key", key);
            } catch (ServiceCommandError ignored) {
                // the TV is gone already
            }
            onMain(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this); });
        });
    }

    /**
     * Each of these getters, and getCapability for any interface Control implements, hands out the
     * same Control object whatever capabilities the TV reported. This differs from Connect SDK,
     * where a capability getter gives null when none of the device's services supports that
     * capability.
     */
    public KeyControl getKeyControl() { return control; }
    public PowerControl getPowerControl() { return control; }
    public VolumeControl getVolumeControl() { return control; }
    public TVControl getTvControl() { return control; }
    public Launcher getLauncher() { return control; }
    public MediaControl getMediaControl() { return control; }
    public MediaPlayer getMediaPlayer() { return control; }

    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(control) ? capability.cast(control) : null;
    }

    /** Reads the value a command's answer carries. */
    private interface Answer<T> { T read(Properties reply); }

    private <T> void command(String name, ResponseListener<? super T> listener, Answer<T> answer, String... args) {
        sender.execute(() -> {
            List<String> query = new ArrayList<>(Arrays.asList("key", clientKey, "name", name));
            query.addAll(Arrays.asList(args));
            try {
                T value = answer.read(service.send("command", query.toArray(new String[0])));
                if (listener != null) onMain(() -> listener.onSuccess(value));
            } catch (ServiceCommandError e) {
                if (listener != null) onMain(() -> listener.onError(e));
            }
        });
    }

    private void command(String name, ResponseListener<Object> listener, String... args) {
        command(name, listener, reply -> reply, args);
    }

    private class Control implements KeyControl, PowerControl, VolumeControl, TVControl, Launcher, MediaControl, MediaPlayer {
        public void up(ResponseListener<Object> l) { command("key", l, "button", "UP"); }
        public void down(ResponseListener<Object> l) { command("key", l, "button", "DOWN"); }
        public void left(ResponseListener<Object> l) { command("key", l, "button", "LEFT"); }
        public void right(ResponseListener<Object> l) { command("key", l, "button", "RIGHT"); }
        public void ok(ResponseListener<Object> l) { command("key", l, "button", "ENTER"); }
        public void back(ResponseListener<Object> l) { command("key", l, "button", "BACK"); }
        public void home(ResponseListener<Object> l) { command("key", l, "button", "HOME"); }
        public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> l) {
            command("key", l, "button", keyCode.name().substring(4));
        }
        public void powerOn(ResponseListener<Object> l) { command("powerOn", l); }
        public void powerOff(ResponseListener<Object> l) { command("powerOff", l); }
        public VolumeControl getVolumeControl() { return this; }
        public void volumeUp(ResponseListener<Object> l) { command("volumeUp", l); }
        public void volumeDown(ResponseListener<Object> l) { command("volumeDown", l); }
        public void setMute(boolean mute, ResponseListener<Object> l) { command("setMute", l, "mute", String.valueOf(mute)); }
        public void getMute(MuteListener l) { command("getMute", l, reply -> Boolean.parseBoolean(reply.getProperty("mute"))); }
        public void channelUp(ResponseListener<Object> l) { command("channelUp", l); }
        public void channelDown(ResponseListener<Object> l) { command("channelDown", l); }
        public void launchYouTube(String contentId, ResponseListener<Object> l) { command("launch", l, "app", "youtube", "contentId", contentId); }
        public void launchNetflix(String contentId, ResponseListener<Object> l) { command("launch", l, "app", "netflix", "contentId", contentId); }
        public MediaControl getMediaControl() { return this; }
        public void pause(ResponseListener<Object> l) { command("pause", l); }
        public void stop(ResponseListener<Object> l) { command("stop", l); }
        public void seek(long position, ResponseListener<Object> l) { command("seek", l, "position", String.valueOf(position)); }
        public void getPosition(PositionListener l) {
            command("position", l, reply -> Long.parseLong(reply.getProperty("position", "0")));
        }
        public MediaPlayer getMediaPlayer() { return this; }
        public void playMedia(MediaInfo m, boolean loop, LaunchListener l) {
            command("play", l, reply -> new MediaLaunchObject(m.getUrl()), "url", m.getUrl(), "mime", m.getMimeType(),
                    "title", m.getTitle(), "loop", String.valueOf(loop));
        }
        public void displayImage(MediaInfo m, LaunchListener l) {
            command("display", l, reply -> new MediaLaunchObject(m.getUrl()), "url", m.getUrl(), "mime", m.getMimeType(),
                    "title", m.getTitle());
        }
        public void getMediaInfo(MediaInfoListener l) {
            command("mediaInfo", l, reply -> new MediaInfo.Builder(reply.getProperty("url"), reply.getProperty("mime"))
                    .setTitle(reply.getProperty("title"))
                    .setDuration(Long.parseLong(reply.getProperty("duration", "0"))).build());
        }
    }
}

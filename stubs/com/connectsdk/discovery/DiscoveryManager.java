// Stand-in for Connect SDK's DiscoveryManager (Connect SDK is not served on Maven Central), written
// from the app's callers. start() looks for TVs: it asks each candidate host for its device info
// over the stand-in wire (DeviceService, port from the system property "connectsdk.port", default
// 3000). The candidates are the hosts named in the system property "connectsdk.hosts" (comma
// separated; runs and tests set 127.0.0.1); when it is unset, the hosts that answer an SSDP search
// on the LAN, as the library finds TVs. Each TV found, changed or gone is reported to the listeners.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public enum PairingLevel { ON }

    private static DiscoveryManager instance;

    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private Thread search;

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    /** Pairing goes as each TV asks, whatever the level. */
    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized Map<String, ConnectableDevice> getAllDevices() {
        return new LinkedHashMap<>(devices);
    }

    public synchronized ConnectableDevice getDeviceByIpAddress(String ip) {
        return devices.get(ip);
    }

    /** Starts one search, unless one is running. */
    public synchronized void start() {
        if (search != null && search.isAlive()) return;
        search = new Thread(this::search, "DiscoveryManager");
        search.setDaemon(true);
        search.start();
    }

    private void search() {
        int port = Integer.parseInt(System.getProperty("connectsdk.port", "3000"));
        Set<String> answered = new LinkedHashSet<>();
        for (String host : candidates()) {
            DeviceService service = new DeviceService(host, port);
            Properties info;
            try {
                info = service.send("info");
            } catch (ServiceCommandError e) {
                continue;
            }
            answered.add(host);
            ConnectableDevice device;
            boolean added;
            synchronized (this) {
                device = devices.get(host);
                added = device == null;
                if (added) {
                    device = new ConnectableDevice(host, new DeviceService(host, port));
                    devices.put(host, device);
                }
                device.update(info);
            }
            ConnectableDevice found = device;
            onMain(() -> {
                for (DiscoveryManagerListener l : listeners) {
                    if (added) l.onDeviceAdded(this, found); else l.onDeviceUpdated(this, found);
                }
            });
        }
        List<ConnectableDevice> gone = new ArrayList<>();
        synchronized (this) {
            for (String host : new ArrayList<>(devices.keySet())) {
                if (!answered.contains(host)) gone.add(devices.remove(host));
            }
        }
        for (ConnectableDevice d : gone) {
            onMain(() -> { for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, d); });
        }
    }

    private static List<String> candidates() {
        List<String> hosts = new ArrayList<>();
        String named = System.getProperty("connectsdk.hosts");
        if (named != null) {
            for (String h : named.split(",")) if (!h.trim().isEmpty()) hosts.add(h.trim());
            return hosts;
        }
        String search = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: ssdp:all\r\n\r\n";
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] out = search.getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(out, out.length, InetAddress.getByName("239.255.255.250"), 1900));
            socket.setSoTimeout(3000);
            byte[] in = new byte[2048];
            while (true) {
                DatagramPacket p = new DatagramPacket(in, in.length);
                socket.receive(p);
                String host = p.getAddress().getHostAddress();
                if (!hosts.contains(host)) hosts.add(host);
            }
        } catch (SocketTimeoutException done) {
            return hosts;
        } catch (Exception e) {
            return hosts;
        }
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

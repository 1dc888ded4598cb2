package utils;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.example.universaltvremote.data.remote.DataX;

import java.util.ArrayList;
import java.util.List;

import db.DeviceConnection;

/**
 * The current TV session, in memory: the connection the remote screens send through, the
 * Connect SDK device, its IP, description and typed PIN, and the pairing token a TV handed out.
 * The screens read and write each of these under several names (property and getX()/setX(), and
 * setKey / setConnectionKey / setConnectionInfo for the connection); each set of names is one field.
 * Kotlin callers reach the static fields as properties; Java callers use {@link #instance} too.
 */
public class ConnectionManager {
    public static final ConnectionManager instance = new ConnectionManager();

    public static DeviceConnection connection;
    public static ConnectableDevice connectedDevice;
    public static ConnectableDevice currentDevice;
    public static String ipAddress = "";
    public static String description = "";
    public static String pin = "";
    public static boolean isConnected;
    // How long each image of the cast slideshow stays on the TV, in ms (the player's first choice).
    public static int slideDelay = 5000;
    public static void setSlideDelay(int ms) { slideDelay = ms; }

    private String token = "";

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token == null ? "" : token; }

    // The connection; a connection key from the connector factory is the connection itself.
    public static DeviceConnection getConnection() { return connection; }
    public static DeviceConnection currentConnection() { return connection; }
    public static DeviceConnection activeConnection() { return connection; }
    public static DeviceConnection getDeviceConnection() { return connection; }
    public static void setConnection(DeviceConnection c) { connection = c; }
    public static void setConnectionInfo(DeviceConnection c) { connection = c; }
    public static void setDeviceConnection(DeviceConnection c) { connection = c; }
    public static void setKey(DeviceConnection c) { connection = c; }
    public static void setConnectionKey(DeviceConnection c) { connection = c; }

    // The TV's Connect SDK device (the one being connected, then the connected one).
    public static ConnectableDevice getDevice() { return connectedDevice; }
    public static ConnectableDevice getConnectedDevice() { return connectedDevice; }
    public static ConnectableDevice getCurrentDevice() { return connectedDevice; }
    public static void setDevice(ConnectableDevice d) { connectedDevice = currentDevice = d; }
    public static void setActiveDevice(ConnectableDevice d) { setDevice(d); }
    public static void setConnectedDevice(ConnectableDevice d) { setDevice(d); }
    public static void setConnectingDevice(ConnectableDevice d) { setDevice(d); }

    /** The id the TV knows this device by: the Connect SDK device's id, else its IP. */
    public static String selectedDeviceId() {
        return connectedDevice != null && connectedDevice.getId() != null ? connectedDevice.getId() : ipAddress;
    }

    public static String getIpAddress() { return ipAddress; }
    public static String getIp() { return ipAddress; }
    public static void setIpAddress(String ip) { ipAddress = ip; }

    public static String getDeviceDescription() { return description; }
    public static String getFireTvDescription() { return description; }
    public static void setDescription(String d) { description = d; }

    public static void setPin(String p) { pin = p; }
    public static void setPinCode(String p) { pin = p; }

    // The IR TV remote being tested or used and its carrier in Hz (the saved remote's default).
    public static DataX currentRemote;
    public static int currentFrequency = 38000;
    public static DataX currentData() { return currentRemote; }
    public static DataX getIrRemote() { return currentRemote; }
    public static void setIrRemote(DataX remote) { currentRemote = remote; }
    public static int frequency() { return currentFrequency; }
    public static int getIrFrequency() { return currentFrequency; }
    public static void setFrequency(int frequency) { currentFrequency = frequency; }

    /** The TVs discovery has found so far. */
    public static List<ConnectableDevice> getDeviceList() {
        try {
            return new ArrayList<>(DiscoveryManager.getInstance().getAllDevices().values());
        } catch (IllegalStateException notStarted) {
            return new ArrayList<>();
        }
    }

    // The play list of local media paths cast to the TV, one list under each name the casting
    // screens read it by; the tapped item goes to its head. currentIndex is the playing entry.
    public static final List<String> tracks = new ArrayList<>();
    public static final List<String> queue = tracks;
    public static final List<String> mediaUrls = tracks;
    public static int currentIndex;
    // The picked images the slideshow casts, by local path.
    public static final List<String> imageUrls = new ArrayList<>();
    public static List<String> getImages() { return imageUrls; }
    public static int getSavedIndex() { return currentIndex; }
    public static void setSelectedPosition(int position) { currentIndex = position; }
    public static void setMediaFiles(List<String> paths) { tracks.clear(); tracks.addAll(paths); currentIndex = 0; }
    public static void setImageFiles(List<String> paths) { imageUrls.clear(); imageUrls.addAll(paths); currentIndex = 0; }
    public static List<String> getQueue() { return tracks; }
    public static List<String> getRecentUrls() { return tracks; }
    public static int getCurrentIndex() { return currentIndex; }
    public static void setCurrentIndex(int index) { currentIndex = index; }
}

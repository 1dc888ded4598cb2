// Stand-in TV: not a library but a device, so this plain program plays the TV for runs and tests.
// It listens on 127.0.0.1 only and answers each protocol the app speaks to a TV, recording every
// key, text, volume, launch and media URL it receives (received(), stdout, and the file named by
// the system property "standin.tv.log"):
//   - the Connect SDK stand-in's wire (HTTP on 3000, "connectsdk.port"), as an LG webOS TV: device
//     info for discovery (services and model from "standin.tv.services" / "standin.tv.model"),
//     registration that asks for a PIN, commands from paired clients only;
//   - the Android TV remote stand-in's wire (TCP lines, pairing on 6467, remote session on 6466,
//     "androidtv.pairingPort" / "androidtv.port"),
//     as an Android TV that asks for a 6-hex-digit PIN;
//   - Roku ECP over HTTP on 8060 (keypress, launch, input);
//   - the Samsung remote websocket (wss 8002) and legacy remote (TCP 55000): SamsungTv;
//   - the Fire TV REST interface (HTTP 8009, "firetv.port"): FireTvRest.
// The PIN the TV "shows" is printed and given by shownPin(); the system property "standin.tv.pin"
// fixes it. Start it alone with: java -cp target/classes standin.tv.StandInTv
package standin.tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInTv {
    private static final String HOST = "127.0.0.1";
    // One TV per JVM: Robolectric may load this class once per sandbox, so the running flag, the
    // record and the shown PIN live in a map kept in the system properties, which all copies share.
    @SuppressWarnings("unchecked")
    private static final Map<String, Object> shared =
            (Map<String, Object>) System.getProperties().computeIfAbsent("standin.tv", k -> new ConcurrentHashMap<String, Object>());
    @SuppressWarnings("unchecked")
    private static final List<String> received =
            (List<String>) shared.computeIfAbsent("received", k -> Collections.synchronizedList(new ArrayList<String>()));
    private static final Map<String, String> pendingPins = new ConcurrentHashMap<>();
    private static final Map<String, String> keysByClient = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static volatile String playing = "";
    private static volatile long playingSince;
    private static volatile boolean muted;

    private StandInTv() {}

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[tv] stand-in TV listening on " + HOST + "; Ctrl-C stops it");
        Thread.currentThread().join();
    }

    /** Starts every listener once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (shared.containsKey("started")) return;
        http(Integer.getInteger("connectsdk.port", 3000), "/connectsdk/", StandInTv::connectSdk);
        lines(Integer.getInteger("androidtv.pairingPort", 6467), StandInTv::androidTvPairing);
        lines(Integer.getInteger("androidtv.port", 6466), StandInTv::androidTvRemote);
        shared.put("started", Boolean.TRUE);
        // The sides below use the ports the app's code fixes (Fire TV's is movable); one that is
        // taken here stays off, and the others still start.
        try {
            http(Integer.getInteger("firetv.port", 8009), "/", FireTvRest::handle);
        } catch (Exception e) {
            System.out.println("[tv] Fire TV side not started: " + e);
        }
        try {
            http(8060, "/", StandInTv::roku);
        } catch (Exception e) {
            System.out.println("[tv] Roku side not started: " + e);
        }
        try {
            SamsungTv.start(InetAddress.getByName(HOST));
        } catch (Exception e) {
            System.out.println("[tv] Samsung side not started: " + e);
        }
    }

    /** Everything received so far, oldest first. */
    public static List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The PIN the TV shows for the pairing under way. */
    public static String shownPin() {
        return (String) shared.get("pin");
    }

    static void record(String event) {
        String log = System.getProperty("standin.tv.log");
        synchronized (received) {
            received.add(event);
            System.out.println("[tv] " + event);
            if (log == null) return;
            try {
                Files.write(Paths.get(log), (event + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                System.out.println("[tv] cannot write " + log + ": " + e);
            }
        }
    }

    private static String newPin() {
        return newPin(String.format("%06X", random.nextInt(0x1000000)));
    }

    static String newPin(String random) {
        String pin = System.getProperty("standin.tv.pin", random);
        shared.put("pin", pin);
        System.out.println("[tv] PIN on screen: " + pin);
        return pin;
    }

    // ---- HTTP ----

    private interface Handler { int handle(HttpExchange e, String body, Map<String, String> query, StringBuilder reply); }

    private static void http(int port, String context, Handler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        server.createContext(context, exchange -> {
            try (HttpExchange e = exchange) {
                String body = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                StringBuilder reply = new StringBuilder();
                int status = handler.handle(e, body, query(e.getRequestURI().getRawQuery()), reply);
                byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
                e.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
                if (out.length > 0) try (OutputStream o = e.getResponseBody()) { o.write(out); }
            }
        });
        server.start();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The Connect SDK stand-in's wire: replies are key=value lines. */
    private static int connectSdk(HttpExchange ex, String body, Map<String, String> q, StringBuilder reply) {
        String call = ex.getRequestURI().getPath().substring("/connectsdk/".length());
        String client = q.get("client");
        switch (call) {
            case "info":
                reply.append("id=standin-webos-tv\nfriendlyName=Stand-in TV\nmodelName=")
                        .append(System.getProperty("standin.tv.model", "STANDIN-WEBOS")).append('\n')
                        .append("services=").append(System.getProperty("standin.tv.services", "webOS TV")).append('\n')
                        .append("capabilities=MediaPlayer.Play.Video,MediaPlayer.Display.Image,MediaControl.Position\n");
                return 200;
            case "connect":
                if (client != null && keysByClient.containsKey(client)) {
                    record("connectsdk connect pairingType=" + q.get("pairingType") + " (known client)");
                    reply.append("status=ready\nkey=").append(keysByClient.get(client)).append('\n');
                    return 200;
                }
                pendingPins.put(String.valueOf(client), newPin());
                record("connectsdk connect pairingType=" + q.get("pairingType"));
                reply.append("status=pairing\npairingType=PIN_CODE\n");
                return 200;
            case "pair":
                String pin = pendingPins.get(String.valueOf(client));
                if (pin == null || !pin.equalsIgnoreCase(String.valueOf(q.get("pin")))) {
                    record("connectsdk pairing refused: wrong PIN " + q.get("pin"));
                    reply.append("error=wrong PIN\n");
                    return 403;
                }
                pendingPins.remove(client);
                String key = UUID.randomUUID().toString();
                keysByClient.put(client, key);
                record("connectsdk paired");
                reply.append("status=ready\nkey=").append(key).append('\n');
                return 200;
            case "disconnect":
                record("connectsdk disconnect");
                return 200;
            case "command":
                if (!keysByClient.containsValue(String.valueOf(q.get("key")))) {
                    record("connectsdk command refused (not paired): " + q.get("name"));
                    reply.append("error=not paired\n");
                    return 401;
                }
                StringBuilder event = new StringBuilder("connectsdk ").append(q.get("name"));
                for (Map.Entry<String, String> e : q.entrySet()) {
                    if (!e.getKey().equals("key") && !e.getKey().equals("name")) event.append(' ').append(e.getKey()).append('=').append(e.getValue());
                }
                record(event.toString());
                String name = q.get("name");
                if ("play".equals(name) || "display".equals(name)) {
                    playing = q.get("url");
                    playingSince = System.currentTimeMillis();
                } else if ("position".equals(name)) {
                    reply.append("position=").append(playing.isEmpty() ? 0 : System.currentTimeMillis() - playingSince).append('\n');
                } else if ("mediaInfo".equals(name)) {
                    reply.append("url=").append(playing).append("\nduration=0\n");
                } else if ("stop".equals(name)) {
                    playing = "";
                } else if ("setMute".equals(name)) {
                    muted = Boolean.parseBoolean(q.get("mute"));
                } else if ("getMute".equals(name)) {
                    reply.append("mute=").append(muted).append('\n');
                }
                return 200;
            default:
                return 404;
        }
    }

    /** Roku ECP: keypress, launch and input are recorded; device-info answers who the TV is. */
    private static int roku(HttpExchange ex, String body, Map<String, String> q, StringBuilder reply) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        if (method.equals("GET") && path.equals("/query/device-info")) {
            reply.append("<device-info><friendly-device-name>Stand-in TV</friendly-device-name></device-info>");
            return 200;
        }
        if (path.startsWith("/keypress/") || path.startsWith("/launch/") || path.startsWith("/input")) {
            StringBuilder event = new StringBuilder("roku " + method + " " + path);
            q.forEach((k, v) -> event.append(' ').append(k).append('=').append(v));
            record(event.toString());
            return 200;
        }
        return 404;
    }

    // ---- TCP lines ----

    private interface Session { void run(BufferedReader in, PrintWriter out) throws IOException; }

    private static void lines(int port, Session session) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(HOST));
        daemon(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    daemon(() -> {
                        try (Socket c = s) {
                            session.run(new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)),
                                    new PrintWriter(c.getOutputStream(), true, StandardCharsets.UTF_8));
                        } catch (IOException ignored) {
                            // the client went away
                        }
                    });
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in TV");
        t.setDaemon(true);
        t.start();
    }

    private static void androidTvPairing(BufferedReader in, PrintWriter out) throws IOException {
        String[] hello = String.valueOf(in.readLine()).split(" ", 3);
        if (!hello[0].equals("PAIR") || hello.length < 2) { out.println("ERROR expected PAIR"); return; }
        String pin = newPin();
        record("androidtv pairing, PIN shown");
        out.println("SECRET");
        String line = String.valueOf(in.readLine());
        if (!line.startsWith("SECRET ") || !line.substring(7).trim().equalsIgnoreCase(pin)) {
            record("androidtv pairing refused: wrong PIN " + line.substring(Math.min(7, line.length())));
            out.println("ERROR wrong PIN");
            return;
        }
        String token = UUID.randomUUID().toString();
        keysByClient.put("androidtv:" + hello[1], token);
        record("androidtv paired");
        out.println("PAIRED " + token);
    }

    private static void androidTvRemote(BufferedReader in, PrintWriter out) throws IOException {
        String[] hello = String.valueOf(in.readLine()).split(" ");
        if (hello.length < 3 || !hello[0].equals("HELLO") || !hello[2].equals(keysByClient.get("androidtv:" + hello[1]))) {
            record("androidtv session refused (not paired)");
            out.println("ERROR not paired");
            return;
        }
        out.println("STARTED");
        record("androidtv session started");
        for (String line; (line = in.readLine()) != null; ) record("androidtv " + line);
    }
}

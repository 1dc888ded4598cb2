// Stand-in for the IR/AC code API (the hosts api.example and remotes.example): a small HTTP server
// on 127.0.0.1 that answers the six GET paths the app calls with the JSON shapes it reads, taking
// brands and codes from a data file (stubs/irapi/codes.json). A request without an Authorization
// header gets 401; an unknown brand or remote gets 404.
// Start: mvn -q -o compile exec:java -Dexec.mainClass=irapi.IrCodeServer (port 8099; or run main with a port argument)
package irapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public final class IrCodeServer {
    public static final String DATA_FILE = "stubs/irapi/codes.json";

    private final HttpServer server;
    private final JsonObject tv;
    private final JsonObject ac;
    private final JsonObject acRemotes;

    public IrCodeServer(int port, String dataFile) throws IOException {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        tv = data.getAsJsonObject("tv");
        ac = data.getAsJsonObject("ac");
        acRemotes = data.getAsJsonObject("acRemotes");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/irRemote/", this::handle);
        server.start();
    }

    /** The base URL to give the app's host settings (irapi.api.url, irapi.remotes.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/api/irRemote/".length()).split("/");
        if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
            answer(exchange, 401, null, "missing Authorization");
            return;
        }
        JsonElement data = null;
        if (parts.length == 1 && parts[0].equals("Tv")) {
            JsonObject brands = new JsonObject();
            brands.add("brands", keys(tv));
            data = brands;
        } else if (parts.length == 1 && parts[0].equals("Ac")) {
            data = keys(ac);
        } else if (parts.length == 2 && parts[0].equals("Tv")) {
            data = find(tv, parts[1]);
        } else if (parts.length == 3 && parts[0].equals("Ac") && parts[2].equals("power")) {
            data = find(ac, parts[1]);
        } else if (parts.length == 3 && parts[0].equals("Ac")) {
            JsonElement keys = find(acRemotes, parts[2]);
            if (keys != null) {
                JsonObject remote = new JsonObject();
                remote.add("json", keys);
                data = remote;
            }
        }
        if (data == null) answer(exchange, 404, null, "not found");
        else answer(exchange, 200, data, "ok");
    }

    private static JsonArray keys(JsonObject object) {
        JsonArray names = new JsonArray();
        for (String name : object.keySet()) names.add(name);
        return names;
    }

    /** Brands are matched without regard to case: the app sends them as the user picked them. */
    private static JsonElement find(JsonObject object, String name) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) return entry.getValue();
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement data, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("message", message);
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        IrCodeServer server = new IrCodeServer(port, args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("IR code stand-in server at " + server.url());
    }
}

// Stand-in for Connect SDK's DeviceService (Connect SDK is not served on Maven Central), written
// from the app's callers. One service of a TV at host:port. It also carries the stand-in's wire:
// each call is an HTTP request to http://host:port/connectsdk/<path>?<query>, answered with
// key=value lines (java.util.Properties); a status other than 200 is an error whose message is the
// reply's "error" line.
package com.connectsdk.service;

import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class DeviceService {
    public enum PairingType { PIN_CODE }

    private final String host;
    private final int port;

    public DeviceService(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Sends one request; query holds name, value pairs. */
    public Properties send(String path, String... query) throws ServiceCommandError {
        StringBuilder url = new StringBuilder("http://" + host + ":" + port + "/connectsdk/" + path);
        for (int i = 0; i + 1 < query.length; i += 2) {
            if (query[i + 1] == null) continue;
            url.append(url.indexOf("?") < 0 ? '?' : '&').append(query[i]).append('=')
                    .append(URLEncoder.encode(query[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(5000);
            c.setRequestMethod(path.equals("info") ? "GET" : "POST");
            int status = c.getResponseCode();
            Properties reply = new Properties();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                if (in != null) reply.load(in);
            }
            if (status != 200) throw new ServiceCommandError(reply.getProperty("error", "HTTP " + status));
            return reply;
        } catch (IOException e) {
            throw new ServiceCommandError(e.toString());
        }
    }
}

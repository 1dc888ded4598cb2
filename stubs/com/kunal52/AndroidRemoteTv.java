// Stand-in for the Android TV remote library's AndroidRemoteTv (com.kunal52, not served on Maven
// Central), written from the app's callers. connect() pairs with the TV at the given host when it
// holds no token for it: the TV shows a PIN, the listener's onSecretRequested asks for it, and
// sendSecret() hands it over; a wrong PIN fails the pairing (onError). Then it opens the remote
// session, after which keys, app links, voice and text go to the TV.
// Wire (the stand-in's own): text lines over TCP, pairing on port 6467 and the remote session on
// 6466 (system properties "androidtv.pairingPort" / "androidtv.port"):
//   pairing: > PAIR <client> <name>   < SECRET   > SECRET <pin>   < PAIRED <token> | ERROR <why>
//   remote:  > HELLO <client> <token> < STARTED | ERROR <why>
//            > KEY <keycode> <direction> | APP <link> | VOICE <session> | TEXT <text> | CLEAR
package com.kunal52;

import com.kunal52.remote.Remotemessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AndroidRemoteTv {
    private final BlockingQueue<String> secrets = new LinkedBlockingQueue<>();
    private volatile Socket session;
    private volatile PrintWriter out;
    private volatile boolean aborted;

    public void connect(String host, AndroidTvListener listener, boolean reconnect) {
        Thread t = new Thread(() -> run(host, listener, reconnect), "AndroidRemoteTv " + host);
        t.setDaemon(true);
        t.start();
    }

    private static Socket open(String host, String portProperty, String port) throws IOException {
        Socket s = new Socket();
        s.connect(new InetSocketAddress(host, Integer.parseInt(System.getProperty(portProperty, port))), 5000);
        return s;
    }

    private static BufferedReader reader(Socket s) throws IOException {
        return new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
    }

    private static PrintWriter writer(Socket s) throws IOException {
        return new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8);
    }

    private void run(String host, AndroidTvListener listener, boolean reconnect) {
        AndroidRemoteContext context = AndroidRemoteContext.getInstance();
        String client = context.clientId();
        secrets.clear();
        if (!reconnect) listener.onSessionCreated();
        try {
            String token = context.token(host);
            if (token == null) {
                try (Socket pairing = open(host, "androidtv.pairingPort", "6467")) {
                    BufferedReader in = reader(pairing);
                    PrintWriter w = writer(pairing);
                    w.println("PAIR " + client + " " + System.getProperty("androidtv.clientName", "UniversalTvRemote"));
                    if (!"SECRET".equals(in.readLine())) throw new IOException("the TV did not ask for a PIN");
                    listener.onSecretRequested();
                    String secret = secrets.poll(5, TimeUnit.MINUTES);
                    if (secret == null || aborted) throw new IOException("no PIN was given");
                    w.println("SECRET " + secret);
                    String answer = String.valueOf(in.readLine());
                    if (!answer.startsWith("PAIRED ")) throw new IOException("Pairing failed: " + answer);
                    token = answer.substring(7);
                    context.setToken(host, token);
                    listener.onPaired();
                }
            }
            listener.onConnectingToRemote();
            Socket s = open(host, "androidtv.port", "6466");
            BufferedReader in = reader(s);
            PrintWriter w = writer(s);
            w.println("HELLO " + client + " " + token);
            String answer = String.valueOf(in.readLine());
            if (!answer.equals("STARTED")) {
                context.setToken(host, null);
                s.close();
                throw new IOException("The TV refused the session: " + answer);
            }
            session = s;
            out = w;
            listener.onConnected();
            while (in.readLine() != null) {
                // the TV sends nothing more; a closed stream ends the session
            }
            listener.onDisconnect();
        } catch (IOException | InterruptedException e) {
            if (!aborted) listener.onError(e.getMessage());
            else listener.onDisconnect();
        } finally {
            out = null;
        }
    }

    public void sendSecret(String secret) {
        secrets.offer(secret);
    }

    private void send(String line) {
        PrintWriter w = out;
        if (w != null) w.println(line.replace('\n', ' '));
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction) {
        send("KEY " + keyCode.name() + " " + direction.name());
    }

    public void openApp(String link) {
        send("APP " + link);
    }

    public void beginVoice(int session) {
        send("VOICE " + session);
    }

    public void sendText(String text) {
        send("TEXT " + text);
    }

    public void clearText() {
        send("CLEAR");
    }

    public void abort() {
        aborted = true;
        secrets.offer("");
        try {
            if (session != null) session.close();
        } catch (IOException ignored) {
            // closed already
        }
    }
}

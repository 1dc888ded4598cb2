// Stand-in for the Android TV remote library's AndroidRemoteContext (com.kunal52, not served on
// Maven Central), written from the app's callers. createKeyFile makes this app's client identity
// (a random id kept in a file under the app's files) and the folder where the tokens TVs hand out
// at pairing are kept, so a paired TV does not ask for its PIN again.
package com.kunal52;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class AndroidRemoteContext {
    private static final AndroidRemoteContext instance = new AndroidRemoteContext();
    private File dir = new File(System.getProperty("java.io.tmpdir"), "androidtv-remote");

    public static AndroidRemoteContext getInstance() {
        return instance;
    }

    public void createKeyFile(Context context) {
        dir = new File(context.getFilesDir(), "androidtv-remote");
        clientId();
    }

    /** This app's id towards TVs, made once. */
    synchronized String clientId() {
        File key = new File(dir, "client.key");
        try {
            if (!key.exists()) {
                dir.mkdirs();
                Files.write(key.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(Files.readAllBytes(key.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot keep the client key in " + dir, e);
        }
    }

    synchronized String token(String host) {
        File f = new File(dir, host + ".token");
        try {
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }

    synchronized void setToken(String host, String token) {
        File f = new File(dir, host + ".token");
        try {
            if (token == null) Files.deleteIfExists(f.toPath());
            else Files.write(f.toPath(), token.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the TV will ask for its PIN again
        }
    }
}

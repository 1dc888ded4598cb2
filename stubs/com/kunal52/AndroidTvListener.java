// Stand-in for the Android TV remote library's AndroidTvListener (com.kunal52, not served on Maven
// Central), written from the app's callers: the steps of pairing with and connecting to a TV.
package com.kunal52;

public interface AndroidTvListener {
    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onError(String error);
}

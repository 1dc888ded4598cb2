// Stand-in for Connect SDK's Launcher capability (Connect SDK is not served on Maven Central), written
// from the app's callers. ConnectableDevice implements it by sending each call to the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface Launcher {
    void launchYouTube(String contentId, ResponseListener<Object> listener);
    void launchNetflix(String contentId, ResponseListener<Object> listener);
}

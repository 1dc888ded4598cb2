// Stand-in for Connect SDK's TVControl capability (Connect SDK is not served on Maven Central), written
// from the app's callers. ConnectableDevice implements it by sending each call to the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface TVControl {
    void channelUp(ResponseListener<Object> listener);
    void channelDown(ResponseListener<Object> listener);
}

// Stand-in for Connect SDK's PowerControl capability (Connect SDK is not served on Maven Central), written
// from the app's callers. ConnectableDevice implements it by sending each call to the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PowerControl {
    void powerOn(ResponseListener<Object> listener);
    void powerOff(ResponseListener<Object> listener);
}

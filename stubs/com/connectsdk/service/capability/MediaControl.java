// Stand-in for Connect SDK's MediaControl capability (Connect SDK is not served on Maven Central), written
// from the app's callers. ConnectableDevice implements it by sending each call to the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    interface PositionListener extends ResponseListener<Long> {}

    MediaControl getMediaControl();
    void pause(ResponseListener<Object> listener);
    void stop(ResponseListener<Object> listener);
    void seek(long position, ResponseListener<Object> listener);
    void getPosition(PositionListener listener);
}

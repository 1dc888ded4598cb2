// Stand-in for Connect SDK's VolumeControl capability (Connect SDK is not served on Maven Central), written
// from the app's callers. ConnectableDevice implements it by sending each call to the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    interface MuteListener extends ResponseListener<Boolean> {}

    VolumeControl getVolumeControl();
    void volumeUp(ResponseListener<Object> listener);
    void volumeDown(ResponseListener<Object> listener);
    void setMute(boolean mute, ResponseListener<Object> listener);
    void getMute(MuteListener listener);
}

// Stand-in for Connect SDK's MediaPlayer capability (Connect SDK is not served on Maven Central), written
// from the app's callers. ConnectableDevice implements it by sending each call to the TV.
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaPlayer {
    /** What the TV answered to a play or display request: the URL it now shows. */
    class MediaLaunchObject {
        public final String url;

        public MediaLaunchObject(String url) {
            this.url = url;
        }
    }

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {}

    interface MediaInfoListener extends ResponseListener<MediaInfo> {}

    MediaPlayer getMediaPlayer();
    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);
    void displayImage(MediaInfo mediaInfo, LaunchListener listener);
    void getMediaInfo(MediaInfoListener listener);
}

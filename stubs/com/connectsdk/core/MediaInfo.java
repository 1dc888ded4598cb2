// Stand-in for Connect SDK's MediaInfo (Connect SDK is not served on Maven Central), written from
// the app's callers: what to play on the TV (URL, MIME type, title, duration); the description and
// icon the builder takes are not sent.
package com.connectsdk.core;

public class MediaInfo {
    private final String url, mimeType, title;
    private final long duration;

    MediaInfo(String url, String mimeType, String title, long duration) {
        this.url = url;
        this.mimeType = mimeType;
        this.title = title;
        this.duration = duration;
    }

    public String getUrl() { return url; }
    public String getMimeType() { return mimeType; }
    public String getTitle() { return title; }
    public long getDuration() { return duration; }

    public static class Builder {
        private final String url, mimeType;
        private String title;
        private long duration;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setDescription(String description) { return this; }
        public Builder setIcon(String icon) { return this; }
        public Builder setDuration(long duration) { this.duration = duration; return this; }

        public MediaInfo build() {
            return new MediaInfo(url, mimeType, title, duration);
        }
    }
}

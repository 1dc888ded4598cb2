// Stand-in for Connect SDK's MediaInfo (Connect SDK is not served on Maven Central), written from
// the app's callers: what to play on the TV (URL, MIME type, title, description, icon, duration).
package com.connectsdk.core;

public class MediaInfo {
    private final String url, mimeType, title, description, icon;
    private final long duration;

    MediaInfo(String url, String mimeType, String title, String description, String icon, long duration) {
        this.url = url;
        this.mimeType = mimeType;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.duration = duration;
    }

    public String getUrl() { return url; }
    public String getMimeType() { return mimeType; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getIcon() { return icon; }
    public long getDuration() { return duration; }

    public static class Builder {
        private final String url, mimeType;
        private String title, description, icon;
        private long duration;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setDescription(String description) { this.description = description; return this; }
        public Builder setIcon(String icon) { this.icon = icon; return this; }
        public Builder setDuration(long duration) { this.duration = duration; return this; }

        public MediaInfo build() {
            return new MediaInfo(url, mimeType, title, description, icon, duration);
        }
    }
}

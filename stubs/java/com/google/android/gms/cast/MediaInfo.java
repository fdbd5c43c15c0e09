// Stand-in for Google Cast's MediaInfo: the content a cast device is to play.
package com.google.android.gms.cast;

public final class MediaInfo {
    public static final class Builder {
        /**
         * The content id is not kept, unlike in Cast's MediaInfo.
         */
        public Builder(String contentId) {}

        public MediaInfo build() {
            return new MediaInfo();
        }
    }
}

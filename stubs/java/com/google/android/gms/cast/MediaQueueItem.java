// Stand-in for Google Cast's MediaQueueItem: one item of a cast device's queue.
package com.google.android.gms.cast;

public final class MediaQueueItem {
    public static final class Builder {
        /**
         * The media is not kept, unlike in Cast's MediaQueueItem.
         */
        public Builder(MediaInfo media) {}

        public MediaQueueItem build() {
            return new MediaQueueItem();
        }
    }
}

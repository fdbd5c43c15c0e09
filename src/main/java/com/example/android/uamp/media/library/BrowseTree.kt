/*
 * Groups every item of the music source under its album in one pass. The first time an album
 * appears, a browsable entry for it is added under the root.
 */
package com.example.android.uamp.media.library

import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat

/** The default tree: the root holds one browsable item per album, each album its items. */
class BrowseTree(musicSource: MusicSource) : AbstractBrowseTree() {
    init {
        musicSource.forEach { item ->
            val album = item.getString(MediaMetadataCompat.METADATA_KEY_ALBUM).orEmpty()
            // The root entry is created only inside getOrPut's default, so each album is listed
            // once however many items share it. Items with no album all fall under one album id.
            mediaIdToChildren.getOrPut(album) {
                mediaIdToChildren.getOrPut("/") { mutableListOf() } += MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, album)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, album)
                    .putLong(METADATA_KEY_UAMP_FLAGS, MediaItem.FLAG_BROWSABLE.toLong())
                    .build()
                mutableListOf()
            } += item
        }
    }
}

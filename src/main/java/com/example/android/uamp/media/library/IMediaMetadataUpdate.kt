/*
 * By its Kotlin signature the getter never returns null, and the setter takes a complete, non-null
 * MediaMetadataCompat.
 */
package com.example.android.uamp.media.library

import android.support.v4.media.MediaMetadataCompat

/** Reads and replaces the metadata the session shows for the playing item. */
interface IMediaMetadataUpdate {
    fun getCurrentMetadata(): MediaMetadataCompat

    fun setNewMetadata(metadataCompat: MediaMetadataCompat)
}

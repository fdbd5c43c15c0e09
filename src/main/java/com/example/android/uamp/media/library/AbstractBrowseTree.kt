/*
 * Keeps the browse hierarchy as a map from a parent media id to its child items, which subclasses
 * fill. A lookup through get returns null for an id that has no entry.
 */
package com.example.android.uamp.media.library

import android.support.v4.media.MediaMetadataCompat

/** Media ids mapped to their children; "/" is the root. */
abstract class AbstractBrowseTree {
    protected val mediaIdToChildren = mutableMapOf<String, MutableList<MediaMetadataCompat>>()

    operator fun get(mediaId: String): List<MediaMetadataCompat>? = mediaIdToChildren[mediaId]
}

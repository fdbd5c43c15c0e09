package com.obvetix.radiolikemee.music.model

/**
 * A media item as the player's screens show it.
 */
data class MediaItemData(val mediaId: String, val title: String?)

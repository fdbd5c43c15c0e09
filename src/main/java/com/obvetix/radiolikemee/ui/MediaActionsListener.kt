/*
 * Callback contract through which UI parts report media selection, item changes, next and previous
 * clicks, playback start and stop, and progress.
 */
package com.obvetix.radiolikemee.ui

import com.obvetix.radiolikemee.music.model.MediaItemData

interface MediaActionsListener {
    fun onMediaIdSelected(mediaId: String?)
    fun onMediaItemChanged(mediaItemData: MediaItemData?)
    fun onNextClicked()
    fun onPlaybackStarted()
    fun onPlaybackStopped()
    fun onPreviousClicked()
    fun onProgressChanged(progress: Int)
}

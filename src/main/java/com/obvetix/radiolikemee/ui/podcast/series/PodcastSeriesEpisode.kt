/*
 * Parcelable episode record: fixed values describe the episode, while var flags track playback,
 * progress, download and heard state in place.
 */
package com.obvetix.radiolikemee.ui.podcast.series

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class PodcastSeriesEpisode (
    val id: String,
    val title: String,
    val number: Int,
    val duration: Int,
    val durationString: String,
    val date: Long,
    val dateString: String,
    val url: String?,
    var isPlaying: Boolean = false,
    var progress: Int = 0,
    var downloaded: Boolean = false,
    var isDownloading: Boolean = false,
    var isHeard: Boolean = false
) : Parcelable

/*
 * One episode from podcastEpisodes. episode_id and audio_url map to id and audioUrl, and Parcelize
 * lets it travel in Intents and Bundles.
 */
package com.obvetix.regiocastapi.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Episode(
    @SerializedName("episode_id") val id: String,
    val title: String,
    val number: Int,
    val duration: Int,
    val date: Long,
    @SerializedName("audio_url") val audioUrl: String?
) : Parcelable

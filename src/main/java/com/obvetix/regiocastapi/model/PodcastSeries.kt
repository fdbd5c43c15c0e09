/*
 * A series from podcasts. Its id is the value podcastEpisodes takes to fetch the episodes.
 */
package com.obvetix.regiocastapi.model

import com.google.gson.annotations.SerializedName

data class PodcastSeries(
    val id: Int,
    val title: String,
    val description: String?,
    @SerializedName("image_url") val imageUrl: String?
)

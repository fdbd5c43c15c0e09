/*
 * A station from stations. stream_url is required, and image_url may be null.
 */
package com.obvetix.regiocastapi.model

import com.google.gson.annotations.SerializedName

data class Station(
    val id: Int,
    val name: String,
    @SerializedName("stream_url") val streamUrl: String,
    @SerializedName("image_url") val imageUrl: String?
)

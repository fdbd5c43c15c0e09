/*
 * A participation entry from participations/{id}. hasTeaser is false for a null teaser and for an
 * empty one.
 */
package com.obvetix.regiocastapi.model

import com.google.gson.annotations.SerializedName

data class Participate(
    val id: String,
    val title: String,
    val description: String?,
    @SerializedName("image_id") val imageId: String?,
    val teaser: String?
) {
    fun hasTeaser() = !teaser.isNullOrEmpty()
}

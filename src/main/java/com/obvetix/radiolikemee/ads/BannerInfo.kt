/*
 * Holds the fields of one banner broadcast, each null when that extra was absent.
 */
package com.obvetix.radiolikemee.ads

data class BannerInfo(
    val imageUrl: String?,
    val clickUrl: String?,
    val type: String?,
    val duration: Long?
)

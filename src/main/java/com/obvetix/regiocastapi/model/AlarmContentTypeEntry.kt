/*
 * Gson model of one entry from alarmContentTypes. icon_url maps to iconUrl, and the nullable
 * fields may be absent.
 */
package com.obvetix.regiocastapi.model

import com.google.gson.annotations.SerializedName

data class AlarmContentTypeEntry(
    val name: String,
    val label: String,
    @SerializedName("icon_url") val iconUrl: String?,
    val description: String?,
    val definitions: Definitions?,
    val mode: String?
)

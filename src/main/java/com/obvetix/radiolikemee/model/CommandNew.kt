package com.obvetix.radiolikemee.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A command to the app, from a link such as radiolikemee://podcast_serie?id=42 (host = type, id = extra)
 * or from the command broadcast. An unknown host opens Home.
 */
@Parcelize
class CommandNew(
    val type: Type,
    val extra: String?,
    val dialogTitle: String?,
    val dialogMessage: String?,
    val isConfirmationRequired: Boolean
) : Parcelable {

    enum class Type {
        HOME, ALARM, MESSENGER, ALARM_OVERVIEW, STREAM, WEB, AUDIO, PODCAST_EPISODE,
        NOTIF_SETTINGS, PROFILE, PARTICIPATION, PODCAST, PODCAST_SERIE
    }

    companion object {
        @JvmStatic
        fun fromUri(uri: Uri, title: String?, message: String?, confirmationRequired: Boolean): CommandNew {
            val type = Type.values().firstOrNull { it.name.equals(uri.host, ignoreCase = true) } ?: Type.HOME
            return CommandNew(type, uri.getQueryParameter("id"), title, message, confirmationRequired)
        }
    }
}

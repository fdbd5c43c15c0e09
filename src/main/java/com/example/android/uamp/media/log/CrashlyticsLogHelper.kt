package com.example.android.uamp.media.log

import android.util.Log

/** The music service's breadcrumb log, written to the Android log. */
object CrashlyticsLogHelper {
    /**
     * Logs each message at info level under the tag CrashlyticsLogHelper, adding the throwable's
     * stack trace when one is given.
     */
    fun log(message: String, throwable: Throwable? = null) {
        Log.i("CrashlyticsLogHelper", message, throwable)
    }
}

/*
 * Logging and result-sending helpers shared by the music service.
 */
package com.example.android.uamp.media

import android.util.Log
import androidx.media.MediaBrowserServiceCompat

fun logDebug(tag: String = "MusicService", message: () -> String) {
    // message() runs on every call, because there is no check on whether debug logging is enabled.
    Log.d(tag, message())
}

/** Sends [value] unless [result] was already sent; a late load must not crash the service. */
fun <T> safeSendResult(result: MediaBrowserServiceCompat.Result<T>, value: T?) {
    try {
        result.sendResult(value)
    } catch (e: IllegalStateException) {
        Log.w("MusicService", "safeSendResult: result already sent", e)
    }
}

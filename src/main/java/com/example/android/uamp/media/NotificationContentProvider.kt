/*
 * Supplies the notification's tap intent, built from possibly null metadata, and a small-icon
 * resource id; both answers may be null.
 */
package com.example.android.uamp.media

import android.app.PendingIntent
import android.support.v4.media.MediaMetadataCompat

/** The app's parts of the now-playing notification. */
interface NotificationContentProvider {
    fun createContentIntent(metadata: MediaMetadataCompat?): PendingIntent?

    fun getSmallIcon(): Int?
}

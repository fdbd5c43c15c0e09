/*
 * Converts session metadata into the forms other libraries take: a description copy with its own
 * extras, a Cast queue item, and one ExoPlayer source that plays a list.
 */
package com.example.android.uamp.media.extensions

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext

/** A copy with its own extras bundle; [description] replaces the description text. */
fun MediaDescriptionCompat.clone(description: CharSequence? = this.description): MediaDescriptionCompat =
    MediaDescriptionCompat.Builder()
        .setMediaId(mediaId)
        .setTitle(title)
        .setSubtitle(subtitle)
        .setDescription(description)
        .setIconBitmap(iconBitmap)
        .setIconUri(iconUri)
        .setMediaUri(mediaUri)
        .setExtras(extras?.let { Bundle(it) })
        .build()

fun Context.isCastAvailable(): Boolean = CastContext.getSharedInstance(this) != null

/**
 * Only the media URI, as a string, goes into the Cast item; title and other metadata are not
 * carried.
 */
fun MediaMetadataCompat.toMediaQueueItem(): MediaQueueItem =
    MediaQueueItem.Builder(MediaInfo.Builder(description.mediaUri.toString()).build()).build()

/**
 * Each item becomes its own progressive source over the same data-source factory, and the
 * concatenation plays them in list order; an empty list gives an empty source.
 */
fun List<MediaMetadataCompat>.toMediaSource(dataSourceFactory: DataSource.Factory): ConcatenatingMediaSource =
    ConcatenatingMediaSource(*map {
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(it.description.mediaUri)
    }.toTypedArray())

/*
 * Bundles the application's side of the music service as state flows and factory methods. Several
 * factories take objects the service has already built, such as the music source or the media
 * session, so those must exist first. createAdLoader alone must always return an instance.
 */
package com.example.android.uamp.media

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import com.example.android.uamp.media.library.AbstractBrowseTree
import com.example.android.uamp.media.library.DisplayMetadataUpdater
import com.example.android.uamp.media.library.IMediaMetadataUpdate
import com.example.android.uamp.media.library.MusicSource
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.metadata.Metadata
import kotlinx.coroutines.flow.StateFlow

/**
 * What the application gives [MusicService]: its activity counts, its content and its hooks. A
 * hook answering null leaves the service's own default in place.
 */
interface AppMediaInterface {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest count at once.
     */
    val activeActivitiesFlow: StateFlow<ActivityCount>
    val webSocketLoadingStateFlow: StateFlow<Boolean>

    fun createBrowseTree(musicSource: MusicSource): AbstractBrowseTree?

    fun createMusicSource(onChange: () -> Unit): MusicSource?

    fun createAdLoader(): AdLoader

    fun createNotificationContentProvider(): NotificationContentProvider?

    fun createDisplayMetadataUpdaterList(metadataUpdater: IMediaMetadataUpdate): List<DisplayMetadataUpdater>?

    fun createStreamMetadataListener(context: Context, displayMetadataUpdater: IMediaMetadataUpdate): ((Metadata) -> Unit)?

    fun createCustomActionProvider(
        mediaSession: MediaSessionCompat,
        musicSource: MusicSource
    ): List<MediaSessionConnector.CustomActionProvider>?

    fun appConnectedToService(clientPackageName: String)
}

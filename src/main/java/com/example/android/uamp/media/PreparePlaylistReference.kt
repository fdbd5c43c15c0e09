package com.example.android.uamp.media

import android.support.v4.media.MediaMetadataCompat
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Cette classe implémente l'interface Function4 pour préparer une playlist avec des métadonnées et des contrôles de lecture spécifiques.
 */
class PreparePlaylistReference(receiver: Any?) : FunctionReferenceImpl(4, receiver, MusicService::class.java, "preparePlaylist", "preparePlaylist(Ljava/util/List;Landroid/support/v4/media/MediaMetadataCompat;ZJ)V",
    0),
    Function4<List<MediaMetadataCompat>, MediaMetadataCompat?, Boolean, Long, Any?> {
    /**
     * Passes the four arguments unchanged to preparePlaylist on the receiver. The receiver must be
     * a non-null MusicService, or the cast throws on every call.
     */
    override fun invoke(items: List<MediaMetadataCompat>, itemToPlay: MediaMetadataCompat?, playWhenReady: Boolean, playbackStartPositionMs: Long) = (this.receiver as MusicService).preparePlaylist(items, itemToPlay, playWhenReady, playbackStartPositionMs)
}

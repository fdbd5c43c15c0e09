package com.example.android.uamp.media

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.ext.cast.CastPlayer

/**
 * Décrit les métadonnées à lire et l'état de CastPlayer lors de la préparation de la playlist.
 *
 * @param metadata métadonnées de l'élément concerné
 * @param castPlayer instance de CastPlayer 
 */
class CastPreparationLogMessage(
    private val metadata: MediaMetadataCompat,
    private val castPlayer: CastPlayer
) : Function0<String> {
    /**
     * The player fields are read when invoke runs, so the trace shows the cast player at logging
     * time. The raw string keeps its line breaks and indentation.
     */
    override fun invoke(): String =
        """cast.pre.event: 
                        "mediaMetadata: ${metadata.mediaMetadata}" 
                        |castPlayer.playbackState: ${castPlayer.playbackState}, 
                        |castPlayer.isPlaying: ${castPlayer.isPlaying}, 
                        |castPlayer.isPlayingAd: ${castPlayer.isPlayingAd}"""
}

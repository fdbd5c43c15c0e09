/*
 * Prepares media-session playback by matching a requested media ID or search query against the
 * music source, optionally going through an ad step, and then passing a playlist to the
 * playContent callback. onPrepareFromMediaId stores the chosen item and the seek position in
 * fields. It then does one of three things: waits on the ad loader's websocket step, loads an ad,
 * or prepares the playlist at once. preparePlaylist builds an album playlist, copies it into the
 * shared currentItems list and calls playContent. Because init registers the class as a player
 * listener, it replays the stored item when an ad's playback ends, and it pauses at item
 * transitions unless auto-play was requested.
 */
package com.example.android.uamp.media

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import com.example.android.uamp.media.library.MusicSource
import com.example.android.uamp.media.log.CrashlyticsLogHelper
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.upstream.DataSource

private const val TAG = "MediaSessionHelper"

/**
 * Class to handle the preparation of a playlist of audio content
 */
class UampPlaybackPreparer(
    private val context: Context,
    private val musicSource: MusicSource,
    private val exoPlayer: Player,
    private val dataSourceFactory: DataSource.Factory,
    private val adLoader: AdLoader,
    val playContent: (
        playlist: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playWhenReady: Boolean,
        playbackStartPositionMs: Long
    ) -> Unit,
    private val currentItems: ArrayList<MediaMetadataCompat>,
    private val updateNotification: (Boolean, Player, Boolean) -> Unit
) : MediaSessionConnector.PlaybackPreparer, Player.EventListener {

    /**
     * UAMP supports preparing (and playing) from search, as well as media ID, so those
     * capabilities are declared here.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH

    /**
     * Only logs and refreshes the notification; the player and the playlist are left as they are.
     */
    override fun onPrepare(playWhenReady: Boolean) {
        val logMsg = "upp.onPrepare: playWhenReady: $playWhenReady"
        logDebug("TriggerPoint") { logMsg }
        CrashlyticsLogHelper.log(logMsg)
        updateNotification(playWhenReady, exoPlayer, true)
    }

    override fun onCommand(
        player: Player,
        controlDispatcher: ControlDispatcher,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean {
        Log.d(TAG, "upp.onPrepareFromMediaId: $command")
        // Returning false tells MediaSessionConnector that this custom command was not handled
        // here.
        return false
    }

    /**
     * Looks up the requested item, optionally loads an ad for it, and then prepares
     * the playlist containing it.
     */
    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        val logMsg = "upp.onPrepareFromMediaId: mediaId: $mediaId, playWhenReady: $playWhenReady"
        logDebug("TriggerPoint") { logMsg }
        CrashlyticsLogHelper.log(logMsg)

        updateNotification(playWhenReady, exoPlayer, true)

        // With no extras, both flags are false; isAutoPlayEnabled stays set after this call and is
        // read later by onPositionDiscontinuity.
        val isFavoriteStream = extras?.getBoolean("PlayerExtras.favorite_stream") ?: false
        isAutoPlayEnabled = extras?.getBoolean("PlayerExtras.auto_play_enabled") ?: false

        musicSource.whenReady {
            Log.d(
                TAG,
                "upp.onPrepareFromMediaId.whenReady: mediaId: $mediaId, playWhenReady: $playWhenReady"
            )

            // For favourite streams the first pass needs both a matching ID and the
            // FAVOURITE_STREAM media type. If two entries share an ID, the favourite entry wins
            // here, while the non-favourite path takes whichever comes first. Both paths fall back
            // to the secondary ID.
            val itemToPlay: MediaMetadataCompat? = if (isFavoriteStream) {
                musicSource.firstOrNull {
                    it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId &&
                        it.getString("metadata_key_media_type") == FAVOURITE_STREAM
                } ?: musicSource.firstOrNull { it.getString("metadata_key_secondary_id") == mediaId }
            } else {
                musicSource.firstOrNull { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId }
                    ?: musicSource.firstOrNull { it.getString("metadata_key_secondary_id") == mediaId }
            }
            // An unknown ID only logs; nothing is prepared and no callback reaches playContent.
            if (itemToPlay == null) {
                Log.w(TAG, "Content not found: MediaID=$mediaId")
                Log.d(
                    TAG,
                    "upp.onPrepareFromMediaId: mediaId: $mediaId, playWhenReady: $playWhenReady, " +
                        "err: itemToPlay == null"
                )
            } else {
                // Kept in a field so onPlayerStateChanged can start this item once an ad has
                // finished.
                this@UampPlaybackPreparer.itemToPlay = itemToPlay
                // Also kept for later: every preparePlaylist call, including the one after an ad,
                // starts at this position, and it defaults to 0.
                seekToPosition = extras?.getLong("PlayerExtras.seek_to_position") ?: 0L

                // The default of 2 applies only when extras exist but lack the key; null extras
                // give null, which falls through to direct preparation.
                val adLoadingMode = extras?.getInt("PlayerExtras.ad_loading_mode", 2)
                val shouldLoadIndividualAds = adLoader.isIndividual(itemToPlay)

                adLoader.setWebSocketConnectionPlayTypeFor(itemToPlay)

                // The individual-ads check comes before adLoadingMode, so such items never go
                // through loadAd. Every branch passes !isFavoriteStream, so favourite playlists
                // keep source order instead of being sorted.
                when {
                    shouldLoadIndividualAds -> {
                        // Preparation waits until the ad loader invokes this callback; if it never
                        // does, nothing plays.
                        adLoader.startWebSocketConnectionFor(itemToPlay) {
                            this.preparePlaylist(
                                itemToPlay = itemToPlay,
                                playWhenReady = playWhenReady,
                                shouldAddToCurrentPlayingQueue = !isFavoriteStream
                            )
                        }
                    }

                    // A loading mode of 0 means no ad is requested.
                    adLoadingMode != null && adLoadingMode != 0 -> {
                        adLoader.loadAd(context, itemToPlay, adLoadingMode, object : AdLoader.Callback {
                            override fun onAdLoaded(adMedia: MediaMetadataCompat?, isError: Boolean) {
                                when {
                                    // On error or a null ad, playback falls back to the ad
                                    // metadata if any was returned, otherwise to the requested
                                    // item.
                                    isError || adMedia == null -> {
                                        preparePlaylist(
                                            itemToPlay = adMedia ?: itemToPlay,
                                            playWhenReady = playWhenReady,
                                            shouldAddToCurrentPlayingQueue = !isFavoriteStream
                                        )
                                    }

                                    // The flag is stored as a string and parsed with toBoolean, so
                                    // "true" in any letter case marks an ad, and that ad is played
                                    // on its own.
                                    adMedia.getString("metadata_key_is_ad_media")?.toBoolean() == true -> {
                                        prepareAd(adMedia)
                                    }

                                    else -> {
                                        // Metadata returned that is not an ad replaces the
                                        // requested item as the one to play.
                                        preparePlaylist(
                                            itemToPlay = adMedia,
                                            playWhenReady = playWhenReady,
                                            shouldAddToCurrentPlayingQueue = !isFavoriteStream
                                        )
                                    }
                                }
                            }
                        })
                    }

                    else -> {
                        preparePlaylist(
                            itemToPlay = itemToPlay,
                            playWhenReady = playWhenReady,
                            shouldAddToCurrentPlayingQueue = !isFavoriteStream
                        )
                    }
                }
            }
        }
    }

    private fun buildPlaylist(
        itemToPlay: MediaMetadataCompat,
        shouldAddToCurrentPlayingQueue: Boolean = true
    ): List<MediaMetadataCompat> {
        // Keeps entries whose album and media type both equal those of the item; two missing
        // albums count as equal.
        return musicSource.filter { mediaItem ->
            mediaItem.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ==
                itemToPlay.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) &&
                (mediaItem.getString("metadata_key_media_type") == itemToPlay.getString("metadata_key_media_type"))
        }.toMutableList().apply {
            if (shouldAddToCurrentPlayingQueue) {
                // sortBy is stable, so track numbers 3, 1, 2 become 1, 2, 3 while ties keep source
                // order.
                sortBy { it.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER) }
            }
            // Swaps in the passed metadata for the first entry with the same media ID, so the
            // playlist carries the possibly ad-modified object. If no entry matches, the item is
            // simply absent from the list.
            this.forEachIndexed { index, mediaMetadata ->
                if (mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ==
                    itemToPlay.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                ) {
                    this[index] = itemToPlay
                    return@apply
                }
            }
        }
    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        musicSource.whenReady {
            // A missing extras bundle becomes an empty one. An empty result prepares nothing, and
            // search playback does not update currentItems or the stored item.
            val metadataList = musicSource.search(query, extras ?: Bundle.EMPTY)
            if (metadataList.isNotEmpty()) {
                playContent(metadataList, null, playWhenReady, 0)
            }
        }
    }

    /**
     * URI requests are ignored, and the matching action is not declared in
     * getSupportedPrepareActions.
     */
    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit

    companion object {
        private const val FAVOURITE_STREAM = "FAVOURITE_STREAM"
    }

    private fun prepareAd(adMedia: MediaMetadataCompat) {
        Log.d(TAG, "uampPrep.prepareAd: adMedia.id: ${adMedia.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}")
        // Set before playback so that the STATE_ENDED handler knows the item that just finished
        // was an ad.
        adLoaded = true
        // The ad always plays immediately from 0 as a one-item list, whatever playWhenReady the
        // caller asked for.
        playContent(
            listOf(adMedia),
            null,
            true,
            0
        )
    }

    /**
     * Read only after an ad ends; it holds the last item found by onPrepareFromMediaId.
     */
    internal var itemToPlay: MediaMetadataCompat? = null
    internal var seekToPosition: Long = 0
    private var adLoaded: Boolean = false
    private var isAutoPlayEnabled: Boolean = false

    private fun preparePlaylist(
        itemToPlay: MediaMetadataCompat,
        shouldAddToCurrentPlayingQueue: Boolean = true,
        playWhenReady: Boolean
    ) {
        val playlist = buildPlaylist(itemToPlay, shouldAddToCurrentPlayingQueue)
        // The shared list is cleared and refilled before playContent, so its holder sees the same
        // queue the player is given.
        currentItems.clear()
        currentItems.addAll(playlist)

        Log.d(TAG, "uampPrep.preparePlaylist: itemToPlay.id: ${itemToPlay.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}")

        // Set the ExoPlayer's playlist and make preparations for playback.
        playContent(playlist, itemToPlay, playWhenReady, seekToPosition)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The flag is cleared first, so the replay below cannot trigger this branch again. The
        // replay uses the default queue flag true, so a favourite stream is sorted by track number
        // after an ad.
        if (playbackState == Player.STATE_ENDED && adLoaded) {
            adLoaded = false
            adLoader.adIsOver()
            itemToPlay?.let {
                preparePlaylist(it, playWhenReady = playWhenReady)
            }
            return
        }
    }

    init {
        // The field initializers above run before this block, so the flags already exist when
        // callbacks can start arriving.
        exoPlayer.addListener(this)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        // Moving from one playlist item to the next pauses playback unless the last media-ID
        // request enabled auto-play.
        if (reason == Player.DISCONTINUITY_REASON_PERIOD_TRANSITION) {
            if (!isAutoPlayEnabled) {
                exoPlayer.playWhenReady = false
            }
        }
    }
}

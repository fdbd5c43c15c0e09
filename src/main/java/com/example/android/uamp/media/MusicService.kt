/*
 * Runs a media browser service that serves a browsable catalog to media clients and plays the
 * chosen items on a local ExoPlayer or, while a Cast session exists, on a CastPlayer. onCreate
 * wires the parts in order: a MediaSessionCompat, a controller callback that drives the foreground
 * notification, a music source from the application (or a JSON catalog), and a
 * MediaSessionConnector whose playback preparer calls back into preparePlaylist. Browse and search
 * requests wait on the music source through whenReady and detach their results when the answer
 * arrives later. preparePlaylist loads the shared currentPlaylistItems into the current player,
 * and switchToPlayer carries the queue, index and position across a player change. Playback state
 * changes reach updateNotification, which enters or leaves the foreground and registers the
 * noisy-audio receiver; onDestroy releases these resources.
 */
package com.example.android.uamp.media

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.utils.MediaConstants

import com.example.android.uamp.media.extensions.clone
import com.example.android.uamp.media.extensions.isCastAvailable
import com.example.android.uamp.media.extensions.toMediaQueueItem
import com.example.android.uamp.media.extensions.toMediaSource
import com.example.android.uamp.media.library.AbstractBrowseTree
import com.example.android.uamp.media.library.BrowseTree
import com.example.android.uamp.media.library.DisplayMetadataUpdater
import com.example.android.uamp.media.library.IMediaMetadataUpdate
import com.example.android.uamp.media.library.JsonSource
import com.example.android.uamp.media.library.METADATA_KEY_UAMP_FLAGS
import com.example.android.uamp.media.library.MusicSource
import com.example.android.uamp.media.log.CrashlyticsLogHelper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.framework.CastContext

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * This class is the entry point for browsing and playback commands.
 *
 * Browsing begins with the method [MusicService.onGetRoot], and continues in
 * the callback [MusicService.onLoadChildren].
 *
 * This class also handles all the playback logic and state changes as a result of user commands.
 */
class MusicService : MediaBrowserServiceCompat() {

    /**
     * Registered in updateNotification while playing or buffering, and unregistered on pause,
     * stop, none and in onDestroy.
     */
    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver

    /** The list of items to be played */
    private var currentPlaylistItems: List<MediaMetadataCompat> = ArrayList()

    /**
     * Marks the stream as music for media playback, so the system can route it and apply focus
     * rules for that usage.
     */
    private val uAmpAudioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /** The [exoPlayer] is the player that plays the stream on the user's phone */
    internal val exoPlayer: ExoPlayer by lazy {
        // Passing true to setAudioAttributes makes ExoPlayer request and handle audio focus
        // itself, so the service has no separate focus code.
        SimpleExoPlayer.Builder(this).build().apply {
            setAudioAttributes(uAmpAudioAttributes, true)
        }
    }

    /**
     * Read through the application on every access, so the service collects whatever flow the
     * application currently exposes.
     */
    private val activeActivitiesFlow: StateFlow<ActivityCount>
        get() = appMediaInterface.activeActivitiesFlow

    /**
     * Collected in onCreate on the main scope and forwarded to the music source as its loading
     * flag.
     */
    private val webSocketLoadingStateFlow: StateFlow<Boolean>
        get() = appMediaInterface.webSocketLoadingStateFlow

    /**
     * Catalog location for the JsonSource fallback, used only when the application's
     * createMusicSource returns null.
     */
    private val remoteJsonSource: Uri =
        Uri.parse("https://storage.googleapis.com/uamp/catalog.json")

    /**
     * Assigned in onCreate before the session connector, preparer and any browse call can use it,
     * and read by loadChildren, onSearch and refresh.
     */
    private lateinit var mediaSource: MusicSource

    /**
     * Casts the Application on each access, so the application class must implement
     * AppMediaInterface or every use throws ClassCastException.
     */
    private val appMediaInterface: AppMediaInterface
        get() = application as AppMediaInterface

    /** Built on first use; reset to null when the music source reports new content. */
    private var browseTree: AbstractBrowseTree? = null

    /**
     * Lazily builds the tree, preferring the application's tree and falling back to BrowseTree
     * over the same source; the cached tree lives until the music source callback in onCreate sets
     * the field back to null.
     */
    private fun browseTree(): AbstractBrowseTree {
        if (browseTree == null) {
            browseTree = appMediaInterface.createBrowseTree(mediaSource) ?: BrowseTree(mediaSource)
        }
        // The explicit cast is needed because a mutable property cannot be smart cast after the
        // null check.
        return browseTree as AbstractBrowseTree
    }

    /**
     * Created on first use, in preparePlaylist's local branch, and turns the metadata list into
     * ExoPlayer media sources.
     */
    private val dataSourceFactory: DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "uamp.next"),
            null
        )
    }

    /**
     * Set in onCreate; updateNotification uses it for the now playing notification and
     * showForegroundNotification falls back to its empty notification.
     */
    internal lateinit var notificationBuilder: NotificationBuilder

    /**
     * Used to post the notification under the same id that startForeground then claims.
     */
    private lateinit var notificationManager: NotificationManagerCompat

    /**
     * This is indexOfSong in currentPlaylistItems
     */
    private var initialWindowIndex = 0

    private val msTAG = "MusicService"

    /**
     * Main-thread coroutine scope for the flow collectors started in onCreate, cancelled in
     * onDestroy.
     */
    private val scope = MainScope()
    /**
     * Starts true so the first preparePlaylist call, and only that one, runs the player choice in
     * changePlayerIfNeeded.
     */
    private var isFirstPreparePlaylist: AtomicBoolean = AtomicBoolean(true)

    /**
     * Created first in onCreate, because the metadata updater, controller, notification builder,
     * receiver and connector all read it or its token.
     */
    internal lateinit var mediaSession: MediaSessionCompat

    /**
     * Controller bound to the service's own session; its callback turns session changes into
     * notification updates.
     */
    private lateinit var mediaController: MediaControllerCompat
    /**
     * Kept as a field so onDestroy can unregister it and the playback preparer's lambda can call
     * updateNotification directly.
     */
    private lateinit var mediaControllerCallback: MediaControllerCallback

    /**
     * Last parent ID answered by loadChildren; when the music source reports new content,
     * notifyChildrenChanged is sent for this ID so the client reloads it.
     */
    private var currentParentMediaId: String? = null

    private lateinit var packageValidator: PackageValidator

    private lateinit var mediaSessionConnector: MediaSessionConnector
    
    /**
     * Stored so the cast event listener can pass state changes to the same preparer the session
     * connector uses.
     */
    private var playbackPreparerField: UampPlaybackPreparer? = null

    /**
     * Set once the service has been put into the foreground.
     */
    internal var isForegroundService: Boolean = false

    /**
     * Assigned first by switchToPlayer at the end of connector setup in onCreate; preparePlaylist
     * reads it, so it must not run before that.
     */
    private lateinit var currentPlayer: Player


    /** Listens for player events of the cast player. */
    private val castPlayerEventListener = CastPlayerEventListener()

    /**
     * Null when Cast is unavailable or no shared CastContext exists; otherwise the cast player
     * reports session start and end to UampCastSessionAvailabilityListener, which switches
     * players.
     */
    private val castPlayer: CastPlayer? by lazy {
        if (isCastAvailable()) {
            val castContext = CastContext.getSharedInstance() ?: return@lazy null
            CastPlayer(castContext).apply {
                setSessionAvailabilityListener(UampCastSessionAvailabilityListener())
            }
        } else null
    }

    /**
     * Shared by both onLoadChildren overloads; fullPayload decides whether each child's
     * description carries the whole metadata bundle in its extras.
     */
    private fun loadChildren(
        parentMediaId: String,
        result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
        fullPayload: Boolean
    ) {
        // Set inside the whenReady lambda; it only affects the detach check below if the lambda
        // ran before whenReady returned.
        var isLoadingItems = false
        // whenReady runs the lambda once the source has initialized; its return value tells
        // whether the result was already sent, and false means the lambda will run later.
        val resultsSent = mediaSource.whenReady { successfullyInitialized ->
            if (successfullyInitialized) {
                currentParentMediaId = parentMediaId
                // A parent ID missing from the tree yields null children, which are sent as a null
                // result.
                val children = browseTree()[parentMediaId]?.map { item ->
                    MediaBrowserCompat.MediaItem(
                        MediaDescriptionCompat.Builder().run {
                            // Example: with fullPayload true, a track's description is cloned and
                            // every metadata key, such as duration, is copied into its extras;
                            // otherwise the plain clone is used.
                            if (fullPayload) {
                                item.description.clone().apply {
                                    // Copy the full metadata bundle into the extras.
                                    extras?.putAll(item.bundle)
                                }
                            } else {
                                item.description.clone("")
                            }
                        },
                        item.getLong(METADATA_KEY_UAMP_FLAGS).toInt()
                    )
                }
                // Logs null as the size when the parent has no entry in the tree.
                Log.d(msTAG, "Parent MediaId=$parentMediaId | children size=${children?.size}")

                // Children flagged 1234 are loaded separately through the music source.
                val podcastItem =
                    children?.firstOrNull { it.flags == 1234 }

                if (podcastItem != null) {
                    // A series that fails to load is answered as a failed load.
                    mediaSource.getPodcastSeries(podcastItem.mediaId) {
                        mediaSession.sendSessionEvent(NETWORK_FAILURE, null)
                        safeSendResult(result, null)
                    }
                    // Keeps the result pending, so the detach check below holds even when
                    // whenReady ran synchronously.
                    isLoadingItems = true
                } else {
                    safeSendResult(result, children)
                }

            } else {
                mediaSession.sendSessionEvent(NETWORK_FAILURE, null)
                safeSendResult(result, null)
            }
        }

        // If the results are not ready, the service must "detach" the results before
        // the method returns. After the source is ready, the lambda above will run,
        // and the caller will be notified that the results are ready.
        if (!resultsSent || isLoadingItems) {
            // MediaBrowserServiceCompat requires a result to be either sent or detached before
            // onLoadChildren returns; otherwise sending it later fails.
            result.detach()
        }
    }

    /**
     * Called from the playback preparer and from switchToPlayer; it replaces currentPlaylistItems
     * and loads them into the local player or the cast player, starting at itemToPlay and
     * playbackStartPositionMs.
     */
    internal fun preparePlaylist(
        metadataList: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playWhenReady: Boolean,
        playbackStartPositionMs: Long
    ) {
        // Example: for a list of three tracks with itemToPlay the second, the index is 1; with no
        // itemToPlay, playback starts at index 0.
        initialWindowIndex = if (itemToPlay == null) 0 else metadataList.indexOf(itemToPlay)
        currentPlaylistItems = metadataList

        // Applied to whichever player is current before loading, so a local prepare starts playing
        // as soon as it is ready if requested.
        currentPlayer.playWhenReady = playWhenReady

        // Copied to a local so the lazily created cast player can be smart cast to non-null in the
        // branches below.
        val castPlayer = castPlayer
        // The local player is used whenever it is current or no cast player exists; any cast queue
        // is stopped and its listener detached first, so cast events stop driving the preparer.
        if (currentPlayer == exoPlayer || castPlayer == null) {
            logDebug { "preparePlaylist: preparing exoPlayer" }
            castPlayer?.stop(true)
            castPlayerEventListener.disconnect()

            val audioSrc = metadataList.toMediaSource(dataSourceFactory)
            // Preparing with the full list then seeking to the window index keeps the whole queue
            // navigable, with playback starting mid-list.
            exoPlayer.prepare(audioSrc)
            exoPlayer.seekTo(initialWindowIndex, playbackStartPositionMs)
        } else {
            // Stops local playback before loading the queue remotely, so both devices do not play
            // at once.
            exoPlayer.stop(true)
            val mediaQueueItems = metadataList.map { it.toMediaQueueItem() }.toTypedArray()

            // loadItems is asynchronous; the session metadata, playWhenReady and listener are only
            // set in the result callback, and nothing happens there if loading fails.
            castPlayer
                .loadItems(mediaQueueItems, initialWindowIndex, playbackStartPositionMs, Player.REPEAT_MODE_OFF)
                ?.setResultCallback { status ->
                    if (status.isSuccess) {
                        castPlayer.playWhenReady = playWhenReady
                        metadataList[initialWindowIndex].also { currentMetadata ->
                            mediaSession.setMetadata(currentMetadata)

                            logDebug {
                                "preparePlaylist: castPlayer loaded: ${currentMetadata.description.mediaId}, " +
                                        "playWhenReady: ${castPlayer.playWhenReady}"
                            }

                            // Stored so the listener can tell an ad item by its metadata flag and
                            // move on to the stream when it finishes.
                            castPlayerEventListener.mediaMetadata = currentMetadata
                        }
                        castPlayerEventListener.connectPlayer(
                            castPlayer = castPlayer,
                            playbackPreparer = playbackPreparerField
                        )
                    }
                }
        }

        // Runs after the first playlist is loaded, so a cast session already active at that point
        // takes over playback.
        changePlayerIfNeeded(castPlayer)
    }

    /**
     * getAndSet makes this a one-time step; the switch it triggers can call preparePlaylist again,
     * and that nested call finds the flag false and does not switch again.
     */
    private fun changePlayerIfNeeded(castPlayer: CastPlayer?) {
        if (isFirstPreparePlaylist.getAndSet(false)) {
            val targetPlayer =
                if (castPlayer != null && (castPlayer.isCastSessionAvailable)) castPlayer else exoPlayer
            switchToPlayer(
                previousPlayer = exoPlayer,
                newPlayer = targetPlayer
            )
        }
    }

    /**
     * Called for the custom refresh action; the source handles reloading, and its change callback
     * resets the browse tree.
     */
    private fun refresh() {
        mediaSource.refresh()
    }

    /**
     * stopForeground(true) removes the notification together with the foreground state.
     */
    private fun removeNowPlayingNotification() {
        // Stop foreground & remove the notification.
        stopForeground(true)
    }

    /**
     * Enters the foreground with the given notification; if the service is not yet in the
     * foreground and none is given, the builder's empty notification is used instead.
     */
    internal fun showForegroundNotification(
        notification: Notification?,
        state: PlaybackStateCompat? = null
    ) {
        var n = notification

        CrashlyticsLogHelper.log(
            """showForegroundNotification: notification == null: ${notification == null}; 
                    |state: ${state?.state?.playbackStateToString()}""".trimMargin()
        )
        // A null notification while already in the foreground leaves the current notification and
        // foreground state unchanged.
        if (!isForegroundService && notification == null) {
            n = notificationBuilder.emptyNotification()
        }

        n?.also {
            logDebug("TriggerPoint") {
                "ms.showForegroundNotification: state: ${state?.state?.playbackStateToString()}, " +
                        "isForegroundService: $isForegroundService"
            }
            // Receives the possibly substituted notification, not the original parameter.
            startForegroundNotification(notification = it, state = state)
        }
    }

    private fun startForegroundEmptyNotification() {
        try {
            CrashlyticsLogHelper.log("startForegroundEmptyNotification: ")
            val emptyNotification = notificationBuilder.buildNotification(mediaSession.sessionToken)
            startForeground(45881, emptyNotification)
            isForegroundService = true
        } catch (th: Throwable) {
            CrashlyticsLogHelper.log(
                "error: attempting empty notification; isBatteryOptimizationsEnabled: ${
                    isBatteryOptimizationEnabled()
                }",
                th
            )
        }
    }

    /**
     * Posts the notification and then calls startForeground with the same id, so the foreground
     * notification replaces the posted one instead of adding a second.
     */
    private fun startForegroundNotification(
        notification: Notification,
        state: PlaybackStateCompat? = null
    ) {
        // Foreground start can throw, so failures are logged with the battery optimization result
        // instead of crashing, and isForegroundService stays unchanged.
        try {
            notificationManager.notify(45881, notification)
            startForeground(45881, notification)
            isForegroundService = true
        } catch (th: Throwable) {
            CrashlyticsLogHelper.log(
                """error: showForegroundNotification: state: ${state?.state?.playbackStateToString()};
                        |isBatteryOptimizationsEnabled: ${isBatteryOptimizationEnabled()}""".trimMargin(), th
            )
        }
    }

    /**
     * Stops and resets the local player, removes the foreground notification and stops the
     * service.
     */
    internal fun stopExoAndStopSelf() {
        exoPlayer.stop(true)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }


    /**
     * A null player is ignored; the cast listener is detached first so the stop does not reach the
     * playback preparer.
     */
    private fun stopPlayer(player: Player?) {
        val customPlayer = player ?: return
        if (customPlayer is CastPlayer) {
            castPlayerEventListener.disconnect()
        }
        customPlayer.stop(true)
    }

    /**
     * Makes newPlayer current and, if the previous player had a loaded queue in a state other than
     * idle or ended, reloads the same list at the same index, position and playWhenReady on the
     * new one before handing it to the session connector.
     */
    private fun switchToPlayer(previousPlayer: Player?, newPlayer: Player?) {
        // A null target, such as a cast player that could not be created, leaves the current
        // player unchanged.
        if (newPlayer == null) return
        if (previousPlayer == newPlayer) return
        // Set before preparePlaylist below, because preparePlaylist picks local or cast loading
        // from currentPlayer.
        currentPlayer = newPlayer
        if (previousPlayer != null) {
            val playbackState = previousPlayer.playbackState
            // With an empty playlist there is nothing to move, so the new player is just stopped.
            if (currentPlaylistItems.isEmpty()) {
                // Nothing is loaded, so stop the new player.
                stopPlayer(currentPlayer)
            } else if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                // Example: previous player at window 2, 30000 ms, playing; the new player loads
                // the same list starting at the third item at 30000 ms and plays.
                preparePlaylist(
                    metadataList = currentPlaylistItems,
                    itemToPlay = currentPlaylistItems[previousPlayer.currentWindowIndex],
                    playWhenReady = previousPlayer.playWhenReady,
                    playbackStartPositionMs = previousPlayer.currentPosition
                )
            }
        }
        logDebug {
            "switchToPlayer: ${previousPlayer?.javaClass?.simpleName} -> ${newPlayer.javaClass.simpleName}"
        }

        if (previousPlayer != newPlayer) {
            // The connector now routes transport controls to the new player, and the old one is
            // stopped so only one plays.
            mediaSessionConnector.setPlayer(newPlayer)
            stopPlayer(previousPlayer)
        }
    }

    /**
     * Returns 1 when the package is exempt from battery optimizations, 0 when it is not, and -1 if
     * the query throws; used only in log messages.
     */
    fun isBatteryOptimizationEnabled(): Int {
        return try {
            val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(
                packageName
            )
            if (isIgnoringBatteryOptimizations) 1 else 0
        } catch (th: Throwable) {
            -1
        }
    }


    /**
     * Logs the bind and the current session state, then binds through the base class.
     */
    override fun onBind(intent: Intent?): IBinder? {
        // Reading the controller is guarded so a failure while logging cannot stop the bind; the
        // state then logs as an empty string.
        val state = try {
            mediaController.playbackState?.state?.playbackStateToString()
        } catch (th: Throwable) {
            null
        }

        CrashlyticsLogHelper.log(
            """onBind: intent: ${intent?.action}}; 
            |isForegroundService: $isForegroundService; ${state.orEmpty()}""".trimMargin()
        )

        return super.onBind(intent)
    }

    /**
     * Looked up on first use, from isBatteryOptimizationEnabled.
     */
    private val powerManager by lazy {
        getSystemService(PowerManager::class.java)
    }

    /**
     * Builds the session, controller, notification parts, music source and session connector in
     * this order, because each later step reads the earlier ones, then installs the local player
     * and starts the flow collectors.
     */
    override fun onCreate() {
        super.onCreate()

        CrashlyticsLogHelper.log("onCreate: TriggerPoint: isForegroundService: $isForegroundService")
        // Build a PendingIntent that can be used to launch the UI.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
            }

        // Create a new MediaSession.
        mediaSession = MediaSessionCompat(this, "MusicService")
            .apply {
                // Lets clients open the app's launch activity from the session; stays null if the
                // package has no launch intent.
                setSessionActivity(sessionActivityPendingIntent)
                isActive = true
            }

        // Reads and writes session metadata for stream metadata listeners and display updaters.
        val metadataUpdater = object : IMediaMetadataUpdate {
            // If the current media ID is one the ad loader recognizes as an ad and a duration is
            // set, the metadata is rewritten with duration -1; for any other item it is left
            // alone.
            private fun MediaSessionCompat.setNoDurationDataIfMediaAd() {
                val metadata = controller?.metadata
                val mediaId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                val isMediaAd = appMediaInterface.createAdLoader().isMediaAd(mediaId)
                if (!isMediaAd || metadata?.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION) != true)
                    return
                setMetadata(
                    MediaMetadataCompat.Builder(metadata)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L).build()
                )
            }

            // Applies the ad duration rule before returning, so callers never see an ad's real
            // duration.
            override fun getCurrentMetadata(): MediaMetadataCompat {
                Log.d(msTAG, "ms.getCurrentMetadata: isForegroundService: $isForegroundService")
                mediaSession.setNoDurationDataIfMediaAd()
                return mediaSession.controller.metadata
            }

            // The added flag tells UampQueueNavigator to prefer this session metadata over the
            // playlist entry with the same media ID.
            override fun setNewMetadata(metadataCompat: MediaMetadataCompat) {
                Log.d(msTAG, "ms.setNewMetadata: isForegroundService: $isForegroundService")
                mediaSession.setMetadata(
                    MediaMetadataCompat.Builder(metadataCompat)
                        .putString("METADATA_KEY_METADATA_UPDATED", true.toString())
                        .build()
                )
            }
        }
        // Null when the application supplies no updaters; MediaControllerCallback then skips
        // display updates.
        val listDisplayMetadataUpdater: List<DisplayMetadataUpdater>? =
            appMediaInterface.createDisplayMetadataUpdaterList(metadataUpdater)

        // Created before the controller below so it can be registered as soon as the controller
        // exists.
        mediaControllerCallback = MediaControllerCallback(listDisplayMetadataUpdater)

        // Publishing the token lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        mediaController = MediaControllerCompat(this, mediaSession).also {
            it.registerCallback(mediaControllerCallback)
        }

        notificationBuilder = NotificationBuilder(application, appMediaInterface.createNotificationContentProvider())

        notificationManager = NotificationManagerCompat.from(this)

        becomingNoisyReceiver = BecomingNoisyReceiver(
            context = this,
            sessionToken = mediaSession.sessionToken
        )

        // Use the app's music source, falling back to the remote JSON catalog.
        mediaSource =
            appMediaInterface.createMusicSource { browseTree = null;currentParentMediaId?.also { notifyChildrenChanged(it) } }
                ?: JsonSource(this, remoteJsonSource)

        // The connector maps session commands to the current player; the preparer it gets handles
        // prepare and play requests and calls back into preparePlaylist.
        mediaSessionConnector = MediaSessionConnector(mediaSession).also { connector ->
            val factory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "uamp.next"), null)
            // The list is passed as an ArrayList, the type currentPlaylistItems holds at this
            // point; preparePlaylist later assigns the field a new list.
            val playbackPreparer =
                UampPlaybackPreparer(
                    this,
                    mediaSource,
                    exoPlayer,
                    factory,
                    appMediaInterface.createAdLoader(),
                    ::preparePlaylist,
                    currentPlaylistItems as ArrayList<MediaMetadataCompat>
                ) { playWhenReady, player, prepare ->
                    val stateCompat = mediaController.playbackState!!
                    val stateString = stateCompat.state.playbackStateToString()
                    // Converts the ExoPlayer state constant to a label for the log.
                    val playBackState = when (player.playbackState) {
                        Player.STATE_BUFFERING -> "STATE_BUFFERING"
                        Player.STATE_ENDED -> "STATE_ENDED"
                        Player.STATE_IDLE -> "STATE_IDLE"
                        Player.STATE_READY -> "STATE_READY"
                        else -> "UNKNOWN"
                    }
                    Log.d(
                        msTAG,
                        "upp.updateNoti: stateCompat: $stateString, playBackState: $playBackState, " +
                                "playWhenReady: $playWhenReady, shouldUpdateNotification: $playWhenReady " +
                                "isForegroundService: $isForegroundService"
                    )

                    if (playWhenReady) {
                        // Passes prepare through, so updateNotification can enter the foreground
                        // while playback is being prepared, before the state reaches playing.
                        mediaControllerCallback.updateNotification(stateCompat, prepare)
                    }
                }.also { playbackPreparerField = it }

            // Optional listeners for metadata coming from the stream itself.
            val mediaMetadataOutputListener =
                appMediaInterface.createStreamMetadataListener(
                    context = this,
                    displayMetadataUpdater = metadataUpdater
                )

            // Stream metadata is only watched if the application supplies a listener for it.
            if (mediaMetadataOutputListener != null) {
                exoPlayer.metadataComponent?.addMetadataOutput(MediaMetadataOutput(mediaMetadataOutputListener))
            }

            // The local player is set first; switchToPlayer below makes it current.
            connector.setPlayer(exoPlayer)

            connector.setPlaybackPreparer(playbackPreparer)


            val listCustomActionProviders: List<MediaSessionConnector.CustomActionProvider>? =
                appMediaInterface.createCustomActionProvider(mediaSession, mediaSource)

            // Custom session actions from the application are added only when it provides them.
            if (listCustomActionProviders != null) {
                connector.setCustomActionProviders(*listCustomActionProviders.toTypedArray())
            }

            // Builds queue descriptions from currentPlaylistItems and the session metadata.
            connector.setQueueNavigator(UampQueueNavigator(mediaSession))
        }

        // With no previous player this only sets currentPlayer and gives the local player to the
        // connector; stopPlayer(null) returns at once.
        switchToPlayer(
            previousPlayer = null,
            newPlayer = exoPlayer
        )

        // Compares a caller's package and UID against the allowed callers list in onGetRoot.
        packageValidator = PackageValidator(this, R.xml.allowed_media_browser_callers)

        scope.launch {
            webSocketLoadingStateFlow.collect { loading ->
                mediaSource.setLoading(loading)
            }
        }

        // Stops the service when no activities are counted and it is not in the foreground; the
        // check runs again on every new count.
        scope.launch(Dispatchers.IO) {
            activeActivitiesFlow.collect { activeActivities ->
                if (activeActivities.activityCount == 0 && !isForegroundService) {
                    stopSelf()
                }
            }
        }
    }

    override fun onCustomAction(
        action: String,
        extras: Bundle?,
        result: Result<Bundle>
    ) {
        // Only the refresh action is acted on here; the base class answers any other action.
        when (action) {
            "com.obvetix.radiolikemee.music.REFRESH" -> {
                // Reloads the music source, and the action is answered with an empty result.
                refresh()
                result.sendResult(null)
            }
            else -> super.onCustomAction(action, extras, result)
        }
    }

    /**
     * Releases resources after the base class; the session is deactivated before release and the
     * coroutine scope is cancelled last, stopping both collectors.
     */
    override fun onDestroy() {
        super.onDestroy()

        CrashlyticsLogHelper.log("ms.OnDestroy")
        logDebug("TriggerPoint") { "ms.onDestroy isForegroundService: $isForegroundService" }

        // Service is being killed, so make sure we release our resources
        mediaSession.isActive = false
        mediaController.unregisterCallback(mediaControllerCallback)
        becomingNoisyReceiver.unregister()
        exoPlayer.release()
        mediaSession.release()
        // Cancel coroutines when the service is going away.
        scope.cancel("MusicService.onDestroy")
    }

    /**
     * Returns the "root" media ID that the client should request to get the list of
     * media items to browse by.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // Decides whether the client receives the real root or the empty root.
        val isKnownCaller = packageValidator.isKnownCaller(clientPackageName, clientUid)

        // Extras that tell clients supporting content styles to show browsable and playable items
        // as list rows.
        val tabDescription = Bundle()
        tabDescription.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
        tabDescription.putInt(
            "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT",
            MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM
        )
        tabDescription.putInt(
            "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT",
            MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM
        )

        // A known caller also triggers appConnectedToService in the application, if the
        // application implements the interface.
        return if (isKnownCaller) {
            (application as? AppMediaInterface)?.appConnectedToService(clientPackageName)
            BrowserRoot("/", tabDescription)
        } else {
            // Unknown caller: return a root without any content, which still allows the
            // connecting client to issue commands.
            BrowserRoot("@empty@", tabDescription)
        }
    }

    /**
     * Loads the children of [parentId] with the full metadata in the extras.
     */
    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaItem>>,
        options: Bundle
    ) {
        // Clients that pass options get each child's full metadata in its description extras.
        loadChildren(parentId, result, true)
    }

    /**
     * Loads the children of [parentMediaId] without the full metadata payload.
     */
    override fun onLoadChildren(parentMediaId: String, result: Result<List<MediaItem>>) {
        // Clients that pass no options get descriptions without the metadata bundle.
        loadChildren(parentMediaId, result, false)
    }

    /** Get search result */
    override fun onSearch(
        query: String,
        extras: Bundle?,
        result: Result<List<MediaItem>>
    ) {
        // Same wait and detach pattern as loadChildren; a null extras bundle is replaced by
        // Bundle.EMPTY before searching.
        val resultsSent = mediaSource.whenReady { successfullyInitialized ->
            if (successfullyInitialized) {
                // Each match keeps its description, and flags come from METADATA_KEY_UAMP_FLAGS,
                // which read as 0 when the key is absent.
                val resultsList =
                    mediaSource.search(query, extras ?: Bundle.EMPTY).map { mediaMetadata ->
                        MediaItem(
                            mediaMetadata.description,
                            mediaMetadata.getLong(METADATA_KEY_UAMP_FLAGS).toInt()
                        )
                    }
                Log.d(msTAG, "onSearch: query: $query; resultsList: $resultsList")
                safeSendResult(result, resultsList)
            } else {
                // A failed load is answered with a null result, which clients see as an error.
                safeSendResult(result, null)
            }
        }

        // Detaching is needed when the source is not ready yet, so the lambda can send the answer
        // later.
        if (!resultsSent) {
            result.detach()
        }
    }

    /**
     * Logs the start request and keeps the service sticky.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CrashlyticsLogHelper.log(
            """onStartCommand: / musicService:${hashCode()}
            |action:${intent?.action} startID:$startId
            |isForegroundService: $isForegroundService""".trimMargin()
        )
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    /**
     * This method is called when the user swipes the app away from Recents.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        // Logs the state when the task is removed, then leaves handling to the base class without
        // stopping playback here.
        CrashlyticsLogHelper.log(
            """onTaskRemoved : TriggerPoint: startForeground:
            playWhenReady: ${exoPlayer.playWhenReady},
            isForegroundService: $isForegroundService""".trimIndent()
        )
        super.onTaskRemoved(rootIntent)
        Log.d(msTAG, "ms.onTaskRemoved3 isForegroundService: $isForegroundService")
    }

    /**
     * Bridges Cast session start and end to switchToPlayer, which moves the current queue and
     * position to the other player.
     */
    private inner class UampCastSessionAvailabilityListener : SessionAvailabilityListener {

        /**
         * Called when a Cast session has started and the user wishes to control the device using Cast.
         */
        override fun onCastSessionAvailable() {
            // If the cast player is null, switchToPlayer returns without changing anything.
            switchToPlayer(previousPlayer = currentPlayer, newPlayer = castPlayer)
        }

        /**
         * Called when a Cast session has ended and control of the device has been released from Cast.
         */
        override fun onCastSessionUnavailable() {
            switchToPlayer(previousPlayer = currentPlayer, newPlayer = exoPlayer)
        }
    }

    /**
     * Gives the session queue and notification a description for each window index of the
     * timeline.
     */
    private inner class UampQueueNavigator(
        mediaSession: MediaSessionCompat
    ) : TimelineQueueNavigator(mediaSession) {

        /**
         * Only indexes at or past the list end count as out of bounds.
         */
        private fun isOutOfBound(windowIndex: Int) = currentPlaylistItems.size <= windowIndex

        /**
         * Example: with three items and windowIndex 5, the session's current description is
         * returned; for the playing item, the session's description is returned only if marked
         * updated, otherwise the playlist entry's.
         */
        override fun getMediaDescription(
            player: Player,
            windowIndex: Int
        ): MediaDescriptionCompat {
            val currentMetaData = mediaSession.controller.metadata
            if (isOutOfBound(windowIndex)) {
                Log.w(
                    msTAG,
                    "getMediaDescription, isOutOfBound |" +
                            " currentPlaylistItems.size: ${currentPlaylistItems.size} |" +
                            " windowIndex: $windowIndex"
                )
                return currentMetaData.description
            }

            val metadata = currentPlaylistItems[windowIndex]
            val currentMediaId = currentMetaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            val metaDataMediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            return if (currentMediaId == metaDataMediaId) {
                val updated =
                    currentMetaData.getString("METADATA_KEY_METADATA_UPDATED")
                // The flag is the string "true" written by setNewMetadata; any other value, or
                // none, falls back to the playlist entry.
                if (updated?.toBoolean() == true) {
                    currentMetaData.description
                } else {
                    metadata.description
                }
            } else {
                // Called on slide from notification
                metadata.description
            }
        }
    }

    /**
     * Follows cast player events so a finished ad moves on to the next queue item; it holds the
     * player, preparer and current metadata set by preparePlaylist.
     */
    private class CastPlayerEventListener : Player.EventListener {
        var castPlayer: CastPlayer? = null
        var playbackPreparer: UampPlaybackPreparer? = null
        var mediaMetadata: MediaMetadataCompat? = null

        /**
         * The listener is removed before being added so repeated connects never register it twice.
         */
        fun connectPlayer(
            castPlayer: CastPlayer?,
            playbackPreparer: UampPlaybackPreparer?
        ) {
            this.castPlayer = castPlayer
            this.playbackPreparer = playbackPreparer
            castPlayer?.removeListener(this)
            castPlayer?.addListener(this)
        }

        /**
         * Clears the references so later events do nothing until the next connect.
         */
        fun disconnect() {
            castPlayer?.removeListener(this)
            castPlayer = null
            playbackPreparer = null
        }

        /**
         * True only when the current metadata holds the string "true" under the ad media key;
         * absent metadata or key gives false.
         */
        fun isPlayingVast(): Boolean = mediaMetadata?.getString(
            "metadata_key_is_ad_media"
        )?.toBoolean() ?: false

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Log.d(
                "CastPlayerEventListener",
                """cast.event: isPlaying: $isPlaying, 
                |castPlayer.isPlaying: ${castPlayer?.isPlaying}, castPlayer.isPlayingAd: ${castPlayer?.isPlayingAd}""".trimMargin()
            )
        }

        /**
         * While an ad item is current, reaching idle counts as its end: the metadata is cleared so
         * this runs once, the cast player skips to the next item and the preparer is told the ad
         * ended.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            var moveFromAdToStream = false
            if (isPlayingVast()) {
                if (playbackState == Player.STATE_IDLE) {
                    // Finished ad: move on to the stream
                    mediaMetadata = null
                    castPlayer?.next()
                    playbackPreparer?.onPlayerStateChanged(playWhenReady, Player.STATE_ENDED)
                    moveFromAdToStream = true
                }
            }
            Log.d(
                "CastPlayerEventListener",
                """cast.event: playWhenReady: $playWhenReady, 
                |playbackState: $playbackState, castPlayer.isPlaying: ${castPlayer?.isPlaying.toString()}, castPlayer.isPlayingAd: 
                | >>>>> moveFromAdToStream: $moveFromAdToStream""".trimMargin()
            )
        }
    }


    /**
     * Turns controller callbacks into notification, foreground and display updater calls.
     */
    @Suppress("unused")
    inner class MediaControllerCallback(
        val displayMetadataUpdaterList: List<DisplayMetadataUpdater>?
    ) : MediaControllerCompat.Callback() {
        /**
         * New metadata rebuilds the notification for the current playback state, if one exists.
         */
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            CrashlyticsLogHelper.log(
                "onMetadataChanged:foregroundFLAG: $isForegroundService; " +
                        "${mediaController.playbackState?.state?.playbackStateToString()}"
            )
            mediaController.playbackState?.let { updateNotification(it) }
        }

        /**
         * Each non-null state updates the notification, then the display updaters if there are
         * any.
         */
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            if (state == null) return
            CrashlyticsLogHelper.log(
                "onPlaybackStateChanged: state: ${state.state.playbackStateToString()} / foregroundFLAG: $isForegroundService"
            )
            updateNotification(state)

            displayMetadataUpdaterList?.let { updateDisplayMetadata(state, it) }
        }

        /**
         * Nothing is sent without current metadata; playing, paused and buffering each map to
         * their own call, and every other state, such as none, stopped or error, is reported as
         * stopped.
         */
        private fun updateDisplayMetadata(
            state: PlaybackStateCompat,
            displayMetadataUpdaterList: List<DisplayMetadataUpdater>
        ) {
            val playbackState = state.state
            val metadata = mediaController.metadata ?: return

            when (playbackState) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    displayMetadataUpdaterList.forEach {
                        it.onPlaybackStarted(
                            context = this@MusicService,
                            metadata = metadata,
                            state = state
                        )
                    }
                }
                PlaybackStateCompat.STATE_PAUSED ->
                    displayMetadataUpdaterList.forEach {
                        it.onPlaybackPause(
                            context = this@MusicService,
                            metadata = metadata
                        )
                    }
                PlaybackStateCompat.STATE_BUFFERING ->
                    displayMetadataUpdaterList.forEach {
                        it.onPlaybackBuffering(
                            context = this@MusicService,
                            metadata = metadata
                        )
                    }
                else -> {
                    displayMetadataUpdaterList.forEach {
                        it.onPlaybackStopped(
                            context = this@MusicService,
                            metadata = metadata
                        )
                    }
                }
            }
        }

        /**
         * Updates the now playing notification and the foreground state for [state].
         */
        fun updateNotification(state: PlaybackStateCompat, prepare: Boolean = false) {
            CrashlyticsLogHelper.log("updateNotification::${this@MusicService.hashCode()} : ${state.state.playbackStateToString()} / isForegroundService: $isForegroundService / prepare: $prepare")
            // Example: local player paused with state STATE_NONE gives false; the same with
            // STATE_PAUSED, or with playWhenReady true, gives true.
            val shouldBuildNotification = !(!exoPlayer.playWhenReady
                    && state.state == PlaybackStateCompat.STATE_NONE)
            val isMediaMetadataNull = mediaController.metadata == null
            Log.d(
                msTAG,
                "ms.updateNotification-1: state: ${state.state.playbackStateToString()}, " +
                        "shouldBuildNotification: $shouldBuildNotification, " +
                        "playWhenReady: ${exoPlayer.playWhenReady}, " +
                        "isMediaMetadataNull: $isMediaMetadataNull isForegroundService: $isForegroundService"
            )

            // A null notification makes showForegroundNotification either use the empty
            // notification or, if already in the foreground, leave the current one in place.
            val notification: Notification?
            if (!isMediaMetadataNull && shouldBuildNotification) {
                notification = notificationBuilder.buildNotification(mediaSession.sessionToken)
            } else {
                // remove notification
                notification = null
            }
            logDebug("TriggerPoint") {
                "ms.updateNotification: notification == null: ${notification == null}, " +
                        "state: ${state.state.playbackStateToString()}, isForegroundService: $isForegroundService"
            }
            // During a prepare, the foreground starts here whatever the state, so the service is
            // in the foreground before playback begins.
            if (prepare) {
                showForegroundNotification(notification = notification, state = state)
            }
            when (state.state) {
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_STOPPED -> {
                    becomingNoisyReceiver.unregister()
                    // Stopped playback, unless it is being prepared, leaves the foreground, so
                    // the service can stop itself once no activity is left.
                    if (!prepare) {
                        removeNowPlayingNotification()
                        isForegroundService = false
                    }
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    CrashlyticsLogHelper.log("TriggerPoint: ms.state: ${state.state.playbackStateToString()} isForegroundService: $isForegroundService")
                    becomingNoisyReceiver.unregister()
                    showForegroundNotification(notification = notification, state = state)
                }
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_BUFFERING -> {
                    becomingNoisyReceiver.register()
                    showForegroundNotification(notification = notification, state = state)
                }
                // Errors are logged only; the notification and foreground state stay as they were.
                PlaybackStateCompat.STATE_ERROR -> {
                    CrashlyticsLogHelper.log("TriggerPoint: ms.state: ${state.state.playbackStateToString()} isForegroundService: $isForegroundService")
                }
                else -> {
                    logDebug("TriggerPoint") {
                        "ms.updateNotification: state: ${state.state.playbackStateToString()}, " +
                                "isForegroundService: $isForegroundService"
                    }
                }
            }
        }
    }
}


/**
 * Session event sent when the music source fails to initialize or load, so clients can show a
 * network error.
 */
private const val NETWORK_FAILURE =
    "com.example.android.uamp.media.session.NETWORK_FAILURE"

/**
 * Maps playback state constants to names for log messages; any other value becomes UNKNOWN_STATE.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun Int.playbackStateToString(): String = when (this) {
    PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
    PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
    PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
    PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
    PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
    PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
    PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
    PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
    PlaybackStateCompat.STATE_CONNECTING -> "STATE_CONNECTING"
    PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> "STATE_SKIPPING_TO_PREVIOUS"
    PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> "STATE_SKIPPING_TO_NEXT"
    PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM -> "STATE_SKIPPING_TO_QUEUE_ITEM"
    else -> "UNKNOWN_STATE"
}

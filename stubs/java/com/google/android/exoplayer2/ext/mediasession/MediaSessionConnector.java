// Stand-in for ExoPlayer 2's MediaSessionConnector: routes the session's commands to the player, the
// playback preparer, the queue navigator and the custom action providers, and publishes the
// player's state, queue and metadata on the session.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import java.util.HashMap;
import java.util.Map;

public final class MediaSessionConnector {
    public interface PlaybackPreparer {
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras);

        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command, Bundle extras, ResultReceiver cb);
    }

    public interface CustomActionProvider {
        void onCustomAction(Player player, ControlDispatcher controlDispatcher, String action, Bundle extras);

        PlaybackStateCompat.CustomAction getCustomAction(Player player);
    }

    public interface QueueNavigator {
        long getSupportedQueueNavigatorActions(Player player);

        void onTimelineChanged(Player player);

        long getActiveQueueItemId(Player player);

        MediaDescriptionCompat getActiveDescription(Player player);

        void onSkipToPrevious(Player player);

        void onSkipToQueueItem(Player player, long id);

        void onSkipToNext(Player player);
    }

    private static final long BASE_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO;

    private final MediaSessionCompat mediaSession;
    private final ControlDispatcher controlDispatcher = new ControlDispatcher() {};
    private final Map<String, CustomActionProvider> customActions = new HashMap<>();
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override public void onTimelineChanged(Timeline timeline, int reason) { invalidateQueue(); }

        @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { invalidateState(); }

        @Override public void onPositionDiscontinuity(int reason) { invalidateQueue(); }
    };
    private Player player;
    private PlaybackPreparer playbackPreparer;
    private QueueNavigator queueNavigator;
    private CustomActionProvider[] customActionProviders = {};

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new SessionCallback(), new Handler(Looper.myLooper()));
    }

    public void setPlayer(Player player) {
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) player.addListener(playerListener);
        invalidateQueue();
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        invalidateState();
    }

    public void setQueueNavigator(QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
        invalidateQueue();
    }

    public void setCustomActionProviders(CustomActionProvider... customActionProviders) {
        this.customActionProviders = customActionProviders;
        invalidateState();
    }

    private void invalidateQueue() {
        // Publishes only the active description's fields; ExoPlayer's connector also puts the
        // player's duration into the metadata.
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        if (player != null && queueNavigator != null) {
            queueNavigator.onTimelineChanged(player);
            MediaDescriptionCompat description = queueNavigator.getActiveDescription(player);
            if (description != null) {
                if (description.getMediaId() != null) metadata.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
                if (description.getTitle() != null) metadata.putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle())
                        .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle());
                if (description.getSubtitle() != null) metadata.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle());
                if (description.getDescription() != null) metadata.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription());
                if (description.getIconBitmap() != null) metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, description.getIconBitmap());
                if (description.getIconUri() != null) metadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri().toString());
                if (description.getMediaUri() != null) metadata.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.getMediaUri().toString());
            }
        }
        mediaSession.setMetadata(metadata.build());
        invalidateState();
    }

    private void invalidateState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        if (player == null) {
            mediaSession.setPlaybackState(builder.setState(PlaybackStateCompat.STATE_NONE, 0, 0).build());
            return;
        }
        customActions.clear();
        for (CustomActionProvider provider : customActionProviders) {
            PlaybackStateCompat.CustomAction action = provider.getCustomAction(player);
            if (action != null) {
                customActions.put(action.getAction(), provider);
                builder.addCustomAction(action);
            }
        }
        long actions = BASE_ACTIONS;
        if (playbackPreparer != null) actions |= playbackPreparer.getSupportedPrepareActions();
        if (queueNavigator != null) {
            actions |= queueNavigator.getSupportedQueueNavigatorActions(player);
            builder.setActiveQueueItemId(queueNavigator.getActiveQueueItemId(player));
        }
        boolean playWhenReady = player.getPlayWhenReady();
        int state;
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                state = playWhenReady ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_READY:
                state = playWhenReady ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_ENDED:
                state = PlaybackStateCompat.STATE_STOPPED;
                break;
            default:
                state = PlaybackStateCompat.STATE_NONE;
        }
        // Speed is fixed at 1 while playing, where ExoPlayer's connector reports the player's own
        // playback speed.
        mediaSession.setPlaybackState(builder.setActions(actions)
                .setState(state, player.getCurrentPosition(), player.isPlaying() ? 1f : 0f).build());
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        /**
         * Unlike ExoPlayer's connector, a play in STATE_ENDED does not seek back first, and no
         * command here is checked against a missing player.
         */
        @Override public void onPlay() {
            if (player.getPlaybackState() == Player.STATE_IDLE && playbackPreparer != null) playbackPreparer.onPrepare(true);
            player.setPlayWhenReady(true);
        }

        @Override public void onPause() { player.setPlayWhenReady(false); }

        @Override public void onStop() { player.stop(true); }

        @Override public void onSeekTo(long pos) { player.seekTo(player.getCurrentWindowIndex(), pos); }

        @Override public void onSkipToNext() { if (queueNavigator != null) queueNavigator.onSkipToNext(player); }

        @Override public void onSkipToPrevious() { if (queueNavigator != null) queueNavigator.onSkipToPrevious(player); }

        @Override public void onSkipToQueueItem(long id) { if (queueNavigator != null) queueNavigator.onSkipToQueueItem(player, id); }

        @Override public void onPrepare() { if (playbackPreparer != null) playbackPreparer.onPrepare(false); }

        @Override public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (playbackPreparer != null) playbackPreparer.onPrepareFromMediaId(mediaId, false, extras);
        }

        @Override public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (playbackPreparer != null) playbackPreparer.onPrepareFromMediaId(mediaId, true, extras);
        }

        @Override public void onPrepareFromSearch(String query, Bundle extras) {
            if (playbackPreparer != null) playbackPreparer.onPrepareFromSearch(query, false, extras);
        }

        @Override public void onPlayFromSearch(String query, Bundle extras) {
            if (playbackPreparer != null) playbackPreparer.onPrepareFromSearch(query, true, extras);
        }

        @Override public void onPrepareFromUri(Uri uri, Bundle extras) {
            if (playbackPreparer != null) playbackPreparer.onPrepareFromUri(uri, false, extras);
        }

        @Override public void onPlayFromUri(Uri uri, Bundle extras) {
            if (playbackPreparer != null) playbackPreparer.onPrepareFromUri(uri, true, extras);
        }

        @Override public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            // Only the preparer is offered the command and its result is not used; ExoPlayer's
            // connector also tries its other command receivers until one handles it.
            if (playbackPreparer != null) playbackPreparer.onCommand(player, controlDispatcher, command, extras, cb);
        }

        @Override public void onCustomAction(String action, Bundle extras) {
            CustomActionProvider provider = customActions.get(action);
            if (provider != null) {
                provider.onCustomAction(player, controlDispatcher, action, extras);
                invalidateState();
            }
        }
    }
}

/*
 * Connects to MusicService through a MediaBrowserCompat between onStart and onStop. On connection
 * it builds a MediaControllerCompat whose callbacks redraw the now-playing bar. showPlayerControls
 * reads state and metadata from that controller and calls the subclass's margin hooks only when
 * the bar's visibility changes. Play requests made before the connection is ready are held and
 * sent from onConnected. The class also swaps MainFragment screens in the subclass's container and
 * sets the activity title to the shown fragment's title.
 */
package com.obvetix.radiolikemee;

import android.content.ComponentName;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.android.uamp.media.MusicService;

import java.util.List;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;

/**
 * Also the music service's client: while something plays, the now-playing controls (title, play and
 * pause) show in controls_container and the bottom margin makes room for them.
 */
public abstract class BasePlaybackActivity extends AppCompatActivity {
    /**
     * Created once in onCreate and reused for every connect and disconnect pair.
     */
    private MediaBrowserCompat mediaBrowser;
    /**
     * Non-null only while connected: onStop and onConnectionSuspended clear it, and every use
     * checks for null first.
     */
    private MediaControllerCompat mediaController;
    /**
     * Inflated on the first showPlayerControls call and kept for the activity's lifetime.
     */
    private View playerControls;
    /**
     * The last visibility handed to a margin hook. It is null until the first call, so the first
     * showPlayerControls always calls a hook.
     */
    private Boolean playerHidden;
    /** Asked for before the music service was connected, e.g. by a command at start. */
    private String pendingMediaId;

    /**
     * Both callbacks redraw from the controller's current values rather than from their arguments,
     * so state and metadata always stay consistent with each other.
     */
    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            showPlayerControls();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            showPlayerControls();
        }
    };

    private final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            // The controller needs the connected browser's session token, so it can only be built
            // here and not in onCreate.
            mediaController = new MediaControllerCompat(BasePlaybackActivity.this, mediaBrowser.getSessionToken());
            // Registering the controller on the activity lets other components fetch it through
            // MediaControllerCompat.getMediaController.
            MediaControllerCompat.setMediaController(BasePlaybackActivity.this, mediaController);
            mediaController.registerCallback(controllerCallback);
            showPlayerControls();
            // Only the latest id asked for before connection is kept. It is played once, after the
            // controller exists, and then cleared.
            if (pendingMediaId != null) {
                playMedia(pendingMediaId);
                pendingMediaId = null;
            }
        }

        @Override
        public void onConnectionSuspended() {
            // With no controller, showPlayerControls hides the bar and, if visibility changed,
            // takes the resetBottomMargin path.
            mediaController = null;
            showPlayerControls();
        }
    };

    protected abstract int getContainerId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back navigation changes the visible fragment without going through replaceFragment, so
        // the title is refreshed here too.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> onFragmentShown(getCurrentFragment()));
        // No root hints are passed. The connection itself is made in onStart.
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), connectionCallback, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting is asynchronous, and onConnected finishes the setup.
        mediaBrowser.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The callback is removed before the controller is dropped, so session changes stop
        // reaching the activity once it is stopped.
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
        mediaBrowser.disconnect();
    }

    /** Shown while an item is playing, buffering or paused; the margin hooks follow when that changes. */
    private void showPlayerControls() {
        // The subclass layout must contain controls_container by the first call.
        if (playerControls == null) {
            ViewGroup container = findViewById(R.id.controls_container);
            playerControls = getLayoutInflater().inflate(R.layout.player_controls, container, false);
            container.addView(playerControls);
            playerControls.findViewById(R.id.player_play_pause).setOnClickListener(v -> togglePlayback());
        }
        // Without a controller, the state counts as STATE_NONE and the metadata as null, so the
        // bar hides.
        PlaybackStateCompat state = mediaController == null ? null : mediaController.getPlaybackState();
        MediaMetadataCompat metadata = mediaController == null ? null : mediaController.getMetadata();
        int playbackState = state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
        // Buffering counts as playing, so the button shows pause while the stream loads.
        boolean playing = playbackState == PlaybackStateCompat.STATE_PLAYING || playbackState == PlaybackStateCompat.STATE_BUFFERING;
        // For example, STATE_PAUSED with metadata shows the bar with a play icon. STATE_STOPPED,
        // or any state with null metadata, hides it.
        boolean hidden = (!playing && playbackState != PlaybackStateCompat.STATE_PAUSED) || metadata == null;
        if (!hidden) {
            ((TextView) playerControls.findViewById(R.id.player_title)).setText(metadata.getDescription().getTitle());
            ImageButton playPause = playerControls.findViewById(R.id.player_play_pause);
            playPause.setImageResource(playing ? R.drawable.exo_controls_pause : R.drawable.exo_controls_play);
            playPause.setContentDescription(getString(playing ? R.string.notification_pause : R.string.notification_play));
        }
        playerControls.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // Hooks run only when visibility changes, so repeated callbacks with the same visibility
        // leave the margins alone.
        if (playerHidden == null || playerHidden != hidden) {
            playerHidden = hidden;
            // Without a controller the reset hook runs whatever hidden is, instead of the
            // player-aware hook.
            if (mediaController == null) {
                resetBottomMargin(playerControls);
            } else {
                updateBottomMarginForPlayer(playerControls, hidden);
            }
        }
    }

    private void togglePlayback() {
        PlaybackStateCompat state = mediaController == null ? null : mediaController.getPlaybackState();
        // With no state there is nothing to control, so taps before a connection or before the
        // first state do nothing.
        if (state == null) {
            return;
        }
        // This uses the same playing test as showPlayerControls, so the action matches the icon
        // shown.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            mediaController.getTransportControls().pause();
        } else {
            mediaController.getTransportControls().play();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs the subclass hook after the framework has restored its own state.
        restoreFragments();
    }

    /**
     * The first fragment of an empty stack is its first entry too, so Back at a tab's root finds one entry.
     */
    protected void replaceFragment(MainFragment fragment, String tag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(getContainerId(), fragment, tag);
        if (addToBackStack || fragmentManager.getBackStackEntryCount() == 0) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
        // commit runs later, so the title comes from the given fragment rather than from
        // getCurrentFragment.
        onFragmentShown(fragment);
    }

    protected void clearBackStack() {
        // Pops every entry at once, including the first. The back stack listener then sets the
        // title from whatever fragment is left.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The fragment manager brings the fragments back itself; subclasses update around them.
     */
    public void restoreFragments() {
    }

    protected Fragment getCurrentFragment() {
        // The fragment now in the subclass's container, or null if there is none.
        return getSupportFragmentManager().findFragmentById(getContainerId());
    }

    protected void onFragmentShown(Fragment fragment) {
        // Other fragment types leave the title unchanged.
        if (fragment instanceof MainFragment) {
            setTitle(((MainFragment) fragment).getTitle());
        }
    }

    /** Plays an item of the music service, found by its media id or its secondary id. */
    public void playMedia(String mediaId) {
        // Before connection the id is stored, and onConnected plays it later.
        if (mediaController != null) {
            mediaController.getTransportControls().playFromMediaId(mediaId, null);
        } else {
            pendingMediaId = mediaId;
        }
    }

    /** Plays an item of a browsable parent, such as a podcast series, once the music service has loaded it. */
    public void playMedia(String parentId, String mediaId) {
        // Subscribing makes the service load the parent's children. The first load that contains
        // mediaId unsubscribes and plays it through the one-argument playMedia. Loads without
        // mediaId leave the subscription open for the next load.
        mediaBrowser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String id, List<MediaBrowserCompat.MediaItem> children) {
                for (MediaBrowserCompat.MediaItem child : children) {
                    if (mediaId.equals(child.getMediaId())) {
                        mediaBrowser.unsubscribe(parentId);
                        playMedia(mediaId);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Called when visibility changes while there is no controller. It does nothing unless a
     * subclass overrides it.
     */
    protected void resetBottomMargin(View view) {
    }

    /**
     * Called with the new hidden value when visibility changes while connected. The base version
     * does nothing.
     */
    protected void updateBottomMarginForPlayer(View view, boolean playerHidden) {
    }
}

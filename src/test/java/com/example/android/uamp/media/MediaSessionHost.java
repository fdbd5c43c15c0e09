/*
 * Shadows MediaSession, MediaController and MediaController.TransportControls so that sessions and
 * controllers created in one test process are linked to each other. Every shadowed session and
 * controller adds itself to a static list when it is constructed. A session's setters store the
 * value and post the matching MediaController.Callback event to every controller whose token
 * resolves to that session. The controller getters read the stored values back, and transport
 * commands are posted to the session's callback on the session's handler. Events only arrive when
 * the main looper (or the session's handler looper) is run, and the session resetter empties both
 * lists between tests.
 */
package com.example.android.uamp.media;

import android.app.PendingIntent;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part of media sessions, which Robolectric leaves out: what a MediaSession publishes
 * reaches the MediaControllers on its token, and their transport controls reach its callback.
 * Registered for all tests in robolectric.properties.
 */
public final class MediaSessionHost {
    /**
     * Copy-on-write lists: loops in tell and sessionFor iterate over a snapshot, so a session or
     * controller added or removed during a loop does not throw.
     */
    private static final List<Session> sessions = new CopyOnWriteArrayList<>();
    private static final List<Controller> controllers = new CopyOnWriteArrayList<>();

    /**
     * Scans from the newest session to the oldest, so the most recently created session wins if
     * two have equal tokens. Returns null once a session has been released or if none matches, and
     * callers then fall back to their own defaults.
     */
    private static Session sessionFor(MediaSession.Token token) {
        for (int i = sessions.size() - 1; i >= 0; i--) {
            if (sessions.get(i).real.getSessionToken().equals(token)) return sessions.get(i);
        }
        return null;
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        /**
         * The real MediaSession this shadow stands beside; its token is what sessionFor matches
         * controllers against.
         */
        @RealObject MediaSession real;
        /**
         * Stays null until setCallback runs; transport commands that arrive before then are
         * dropped in Controls.send.
         */
        private MediaSession.Callback callback;
        private Handler handler;
        private MediaMetadata metadata;
        private PlaybackState state;
        private List<MediaSession.QueueItem> queue;
        private PendingIntent sessionActivity;

        @Implementation
        protected void __constructor__(Context context, String tag, Bundle sessionInfo) {
            // The real constructor must run before the session registers, because the real session
            // builds the token that sessionFor compares.
            Shadow.invokeConstructor(MediaSession.class, real, ClassParameter.from(Context.class, context),
                    ClassParameter.from(String.class, tag), ClassParameter.from(Bundle.class, sessionInfo));
            sessions.add(this);
        }

        private void tell(Consumer<MediaController.Callback> event) {
            for (Controller controller : controllers) {
                // Skips controllers whose token resolves to another session, or to none because
                // that session was released.
                if (sessionFor(controller.real.getSessionToken()) != this) continue;
                for (MediaController.Callback callback : controller.getCallbacks()) {
                    // Always posts to the main looper, whatever handler the controller registered
                    // its callback with, so the event runs only when the main looper is idled.
                    new Handler(Looper.getMainLooper()).post(() -> event.accept(callback));
                }
            }
        }

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            this.callback = callback;
            // A null handler falls back to the main looper, so send always has a handler to post
            // to once a callback is set.
            this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            tell(c -> c.onMetadataChanged(metadata));
        }

        @Implementation
        protected void setPlaybackState(PlaybackState state) {
            this.state = state;
            tell(c -> c.onPlaybackStateChanged(state));
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> queue) {
            this.queue = queue;
            tell(c -> c.onQueueChanged(queue));
        }

        @Implementation
        protected void setSessionActivity(PendingIntent pi) {
            // Only stored; no event is sent. Controllers read it through getSessionActivity.
            sessionActivity = pi;
        }

        @Implementation
        protected void sendSessionEvent(String event, Bundle extras) {
            tell(c -> c.onSessionEvent(event, extras));
        }

        @Implementation
        protected void release() {
            // Controllers must be told before the session leaves the list, because tell uses
            // sessionFor to pick recipients. After removal, the getters stop seeing this session's
            // values.
            tell(MediaController.Callback::onSessionDestroyed);
            sessions.remove(this);
        }

        @Resetter
        public static void reset() {
            // Also drops controllers, so no session or controller from an earlier test can receive
            // events in the next one.
            sessions.clear();
            controllers.clear();
            ShadowMediaSession.reset();
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject MediaController real;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            // The real controller gets its token before it is registered, so getSessionToken works
            // as soon as tell or sessionFor sees it.
            super.__constructor__(context, token);
            controllers.add(this);
        }

        @Override
        @Implementation
        protected MediaMetadata getMetadata() {
            Session session = sessionFor(real.getSessionToken());
            // Without a live session for the token, the value comes from ShadowMediaController's
            // own state instead.
            return session != null ? session.metadata : super.getMetadata();
        }

        @Override
        @Implementation
        protected PlaybackState getPlaybackState() {
            Session session = sessionFor(real.getSessionToken());
            return session != null ? session.state : super.getPlaybackState();
        }

        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            Session session = sessionFor(real.getSessionToken());
            // Unlike the other getters, a missing session yields null rather than a superclass
            // value.
            return session != null ? session.queue : null;
        }

        @Override
        @Implementation
        protected PendingIntent getSessionActivity() {
            Session session = sessionFor(real.getSessionToken());
            return session != null ? session.sessionActivity : super.getSessionActivity();
        }
    }

    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @RealObject MediaController.TransportControls real;

        private void send(Consumer<MediaSession.Callback> command) {
            // Reads the field holding the enclosing MediaController of this inner
            // TransportControls instance, to get at its session token.
            MediaController controller = ReflectionHelpers.getField(real, "this$0");
            Session session = sessionFor(controller.getSessionToken());
            // With no matching session, or a session without a callback, the command is dropped
            // silently. Otherwise it runs when the session's handler looper runs.
            if (session != null && session.callback != null) session.handler.post(() -> command.accept(session.callback));
        }

        /**
         * Each control calls the same-named MediaSession.Callback method with its arguments
         * unchanged.
         */
        @Implementation protected void prepare() { send(MediaSession.Callback::onPrepare); }
        @Implementation protected void prepareFromMediaId(String id, Bundle extras) { send(c -> c.onPrepareFromMediaId(id, extras)); }
        @Implementation protected void prepareFromSearch(String query, Bundle extras) { send(c -> c.onPrepareFromSearch(query, extras)); }
        @Implementation protected void play() { send(MediaSession.Callback::onPlay); }
        @Implementation protected void playFromMediaId(String id, Bundle extras) { send(c -> c.onPlayFromMediaId(id, extras)); }
        @Implementation protected void playFromSearch(String query, Bundle extras) { send(c -> c.onPlayFromSearch(query, extras)); }
        @Implementation protected void skipToQueueItem(long id) { send(c -> c.onSkipToQueueItem(id)); }
        @Implementation protected void pause() { send(MediaSession.Callback::onPause); }
        @Implementation protected void stop() { send(MediaSession.Callback::onStop); }
        @Implementation protected void seekTo(long pos) { send(c -> c.onSeekTo(pos)); }
        @Implementation protected void skipToNext() { send(MediaSession.Callback::onSkipToNext); }
        @Implementation protected void skipToPrevious() { send(MediaSession.Callback::onSkipToPrevious); }
        @Implementation protected void sendCustomAction(String action, Bundle args) { send(c -> c.onCustomAction(action, args)); }
    }
}

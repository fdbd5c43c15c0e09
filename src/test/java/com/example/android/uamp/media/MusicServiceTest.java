/*
 * Runs MusicService under Robolectric against a local content server started on port 8089 before
 * each test. A MediaBrowserCompat client connects through the binder that onBind returns, and a
 * MediaControllerCompat is taken on the session. Callbacks write subscription results and session
 * events into shared fields. waitFor sleeps and idles the main looper until a condition holds, so
 * that work posted by the service and by the media session shadows gets to run. Tests that use
 * browser or controller must call connect first; the rest build the service themselves.
 */
package com.example.android.uamp.media;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.regiocastapi.RegiocastApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import contentserver.ContentServer;
import sdk.ads.AudioAds;

/** Browsing, search and playback: MusicService driven by a media browser client of the app. */
@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    /**
     * The media browser service action. The same intent builds the service and is passed to
     * onBind, so the returned binder is the one a browser client expects.
     */
    private static final Intent BIND = new Intent("android.media.browse.MediaBrowserService");
    private Application app;
    private ServiceController<MusicService> serviceController;
    private MusicService service;
    private MediaBrowserCompat browser;
    private MediaControllerCompat controller;
    /**
     * Maps a parent id to the media ids it loaded, or to null after onError. containsKey therefore
     * tells "not answered yet" apart from "answered with an error".
     */
    private final Map<String, List<String>> children = new HashMap<>();
    /**
     * Session event names in arrival order; tests assert the exact list, so one extra event fails
     * them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Runs before each test; the ad URL in the pre-roll test points at this same port.
        ContentServer.start(8089);
        app = RuntimeEnvironment.getApplication();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks before each sleep, so a condition that already holds returns at once. Otherwise
        // it gives up after 100 rounds of 20 ms, about 2 s.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Makes a timeout fail the test instead of letting it go on with unmet state.
        assertTrue(condition.getAsBoolean());
    }

    /** Creates the service, binds a browser client to it and takes a controller on its session. */
    private void connect() throws InterruptedException {
        ComponentName component = new ComponentName(app, MusicService.class);
        serviceController = Robolectric.buildService(MusicService.class, BIND).create();
        service = serviceController.get();
        // Must be registered before browser.connect, so that Robolectric's bindService hands the
        // browser this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(BIND));
        browser = new MediaBrowserCompat(app, component, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // connect completes asynchronously; the session token is only available once the browser
        // is connected.
        waitFor(browser::isConnected);
        controller = new MediaControllerCompat(app, browser.getSessionToken());
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onSessionEvent(String event, Bundle extras) {
                // Only session events are recorded; playback and metadata changes are read from
                // the controller on demand.
                events.add(event);
            }
        });
    }

    private void subscribe(String parentId) {
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaItem> items) {
                // put replaces the earlier entry, so a reload after notifyChildrenChanged
                // overwrites the list. The favourites check after REFRESH relies on this.
                children.put(parentId, items.stream().map(MediaItem::getMediaId).collect(Collectors.toList()));
            }

            @Override
            public void onError(String parentId) {
                children.put(parentId, null);
            }
        });
    }

    private int state() {
        PlaybackStateCompat state = controller.getPlaybackState();
        // Treats "no state published yet" as STATE_NONE, so waits that compare states do not throw
        // before playback starts.
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    private String title() {
        // Throws if no metadata has been published yet. A null title becomes the text "null"
        // rather than throwing.
        return String.valueOf(controller.getMetadata().getDescription().getTitle());
    }

    /** The titles of the foreground notification's actions. */
    private List<String> notificationActions() {
        List<String> titles = new ArrayList<>();
        // Throws if the service never went to the foreground, because
        // getLastForegroundNotification then has no notification.
        for (Notification.Action action : shadowOf(service).getLastForegroundNotification().actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    @Test
    public void knownClientBrowsesStationsAndPodcastSeriesLoadedWhenBrowsed() throws Exception {
        connect();
        // The test app's own package is a known client and gets the full root "/".
        assertEquals("/", browser.getRoot());
        subscribe("/");
        subscribe("podcasts");
        subscribe("series-10");
        // Waits only for the last subscription; the assertions below then read all three entries.
        waitFor(() -> children.containsKey("series-10"));
        assertEquals(List.of("stations", "favourites", "podcasts"), children.get("/"));
        assertEquals(List.of("series-10", "series-11"), children.get("podcasts"));
        assertEquals(List.of("ep-1001", "ep-1002", "ep-1003"), children.get("series-10"));

        List<String> found = new ArrayList<>();
        browser.search("Hits", null, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onSearchResult(String query, Bundle extras, List<MediaItem> items) {
                items.forEach(item -> found.add(item.getMediaId()));
            }
        });
        // Search is answered asynchronously; the single id found for "Hits" comes from the content
        // server's data.
        waitFor(() -> !found.isEmpty());
        assertEquals(List.of("station-2"), found);
    }

    @Test
    public void unknownCallerGetsTheEmptyRoot() {
        // Calls onGetRoot directly, without a browser. An unlisted package gets "@empty@", while
        // the projection package gets the full root.
        service = Robolectric.buildService(MusicService.class, BIND).create().get();
        assertEquals("@empty@", service.onGetRoot("org.other.app", 12345, null).getRootId());
        assertEquals("/", service.onGetRoot("com.google.android.projection.gearhead", 12345, null).getRootId());
    }

    /** The server setting points where no server answers. */
    private void pointServerNowhere() {
        // Re-initialises RegiocastApi with a context whose resources return the unreachable local
        // address for every string id, so that the server setting resolves there too.
        RegiocastApi.init(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources resources = app.getResources();
                // Built on the app's own assets, display metrics and configuration, so lookups
                // other than getString behave as they do in the app.
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return "http://127.0.0.1:9/";
                    }
                };
            }
        });
    }

    @Test
    public void failedLoadSendsNetworkFailure() throws Exception {
        // Redirected before connect, so the very first load the service makes fails.
        pointServerNowhere();
        connect();
        subscribe("/");
        waitFor(() -> children.containsKey("/"));
        assertNull(children.get("/"));
        // Exactly one NETWORK_FAILURE is expected, even though only the root subscription failed.
        assertEquals(List.of("com.example.android.uamp.media.session.NETWORK_FAILURE"), events);

        List<String> failedSearches = new ArrayList<>();
        browser.search("Hits", null, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onError(String query, Bundle extras) {
                failedSearches.add(query);
            }
        });
        // The search has to end in onError; the wait itself is the assertion, because waitFor
        // fails when the callback never comes.
        waitFor(() -> !failedSearches.isEmpty());
    }

    @Test
    public void failedSeriesLoadIsAnsweredWithNetworkFailure() throws Exception {
        connect();
        subscribe("podcasts");
        waitFor(() -> children.containsKey("podcasts"));
        // The podcast list is loaded while the server still answers, and only then redirected. The
        // series is fetched when it is subscribed, so that request is the one that fails.
        pointServerNowhere();
        subscribe("series-10");
        waitFor(() -> children.containsKey("series-10"));
        assertNull(children.get("series-10"));
        assertEquals(List.of("com.example.android.uamp.media.session.NETWORK_FAILURE"), events);
    }

    @Test
    public void startPageItemsNotificationShowsTheHomeRowsSubtitle() throws Exception {
        connect();
        controller.getTransportControls().playFromMediaId("e-audio-1", null);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        // The notification subtitle for a start page item is its home row name.
        assertEquals("news", shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void playFromIdSkipsAndPausesWithNotificationAndForeground() throws Exception {
        connect();
        controller.getTransportControls().playFromMediaId("1", null);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        assertEquals("North Coast Live", title());
        // Playing station "1" queues two entries; skipToNext then moves to the second one.
        assertEquals(2, controller.getQueue().size());
        // While playing, the notification offers Pause and Next; after pausing it offers Previous
        // and Play.
        assertEquals(List.of("Pause", "Next"), notificationActions());
        assertEquals("North Coast Live", shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        controller.getTransportControls().skipToNext();
        waitFor(() -> title().equals("North Coast Hits"));

        // The audio-becoming-noisy broadcast reaches the service's receiver, which pauses
        // playback.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        waitFor(() -> state() == PlaybackStateCompat.STATE_PAUSED);
        assertEquals(List.of("Previous", "Play"), notificationActions());
    }

    @Test
    public void playFromSearchAndFavouriteStreamAfterRefresh() throws Exception {
        connect();
        controller.getTransportControls().playFromSearch("Hits", null);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        assertEquals("North Coast Hits", title());

        // Stored after the service loaded its data: the first favourites load still returns an
        // empty list until the REFRESH custom action reloads it.
        new UserDataProvider(app).addFavoriteStation("2");
        subscribe("favourites");
        waitFor(() -> children.containsKey("favourites"));
        assertEquals(List.of(), children.get("favourites"));
        browser.sendCustomAction("com.obvetix.radiolikemee.music.REFRESH", null, null);
        waitFor(() -> !children.get("favourites").isEmpty());
        assertEquals(List.of("station-2"), children.get("favourites"));

        Bundle favourite = new Bundle();
        favourite.putBoolean("PlayerExtras.favorite_stream", true);
        // With the favourite-stream extra set, the queue holds only the chosen station instead of
        // the usual list.
        controller.getTransportControls().playFromMediaId("station-2", favourite);
        waitFor(() -> controller.getQueue().size() == 1);
        assertEquals("North Coast Hits", title());
    }

    @Test
    public void bookedPreRollPlaysFirstAndIndividualAdsConnectBeforeTheItem() throws Exception {
        connect();
        // The booked pre-roll is served by the local content server. It plays before station-1 and
        // is shown as "Advertisement", with a single queue entry.
        AudioAds.bookPreRoll("station-1", "http://127.0.0.1:8089/files/ad-1.mp3");
        controller.getTransportControls().playFromMediaId("station-1", new Bundle());
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        assertEquals("Advertisement", title());
        assertEquals(1, controller.getQueue().size());

        // With individual ads booked, playback connects and ends on the station itself, whose
        // title is then shown.
        AudioAds.bookIndividualAds("station-2");
        controller.getTransportControls().playFromMediaId("station-2", new Bundle());
        waitFor(() -> title().equals("North Coast Hits"));
    }

    @Test
    public void playbackMovesToTheCastSessionAndBack() throws Exception {
        connect();
        controller.getTransportControls().playFromMediaId("station-1", null);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        controller.getTransportControls().skipToNext();
        waitFor(() -> title().equals("North Coast Hits"));
        SessionManager cast = CastContext.getSharedInstance(app).getSessionManager();

        // Playback must continue in the cast session with the same item, and come back to local
        // playback, still playing, when that session ends.
        cast.startSession(new Intent());
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING && title().equals("North Coast Hits"));
        cast.endCurrentSession(true);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING && title().equals("North Coast Hits"));
        assertTrue(notificationActions().contains("Pause"));

        // Runs pending posted work first, so destroy sees the final state. Afterwards the noisy
        // receiver must no longer be registered.
        shadowOf(getMainLooper()).idle();
        serviceController.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
    }

    @Test
    public void serviceStopsWhenNoActivityIsLeft() throws Exception {
        // An activity exists while the service is created, so the service keeps running; the sleep
        // gives it time to stop itself wrongly before that is checked.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        service = Robolectric.buildService(MusicService.class, BIND).create().get();
        Thread.sleep(100);
        assertFalse(shadowOf(service).isStoppedBySelf());
        // Destroying the last activity has to lead the service to stop itself.
        activity.destroy();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stoppedPlaybackLeavesTheForegroundSoTheServiceStopsWithoutActivities() throws Exception {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        connect();
        controller.getTransportControls().playFromMediaId("1", null);
        waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        // Stopping must also take the service out of the foreground; otherwise the self-stop after
        // the activity is destroyed would not be checked.
        controller.getTransportControls().stop();
        waitFor(() -> state() == PlaybackStateCompat.STATE_NONE);
        assertTrue(shadowOf(service).isForegroundStopped());
        activity.destroy();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }
}

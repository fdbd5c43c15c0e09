/*
 * Robolectric tests that build MainActivity against ContentServer on port 8089 and check what the
 * home screen lists and where its rows and deep links lead. The tests run on the main thread, so
 * each wait is a bounded loop of short sleeps and idle() calls that lets work posted to the main
 * looper reach the views. A timed-out wait never fails by itself; the next assertion does. tap()
 * needs the rows that start() waits for.
 */
package com.obvetix.radiolikemee.ui.homepage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.MainActivity;
import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.commons.UserPreferences;
import com.obvetix.radiolikemee.http.StartPageConfig;
import com.obvetix.radiolikemee.ui.fragments.web.WebViewFragment;
import com.obvetix.radiolikemee.ui.podcast.series.PodcastSeriesFragment;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start(8089);
    }

    private static void idle() {
        // Runs the tasks already due on the main looper, the thread the test itself runs on, so
        // work posted there from elsewhere takes effect.
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the app and waits until Home lists the start page. */
    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_home);
        // At most 100 rounds of 50 ms, about 5 s; the loop stops once the adapter holds a row and
        // returns either way.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        return activity;
    }

    /** Taps the row at position after checking its title. */
    private static void tap(MainActivity activity, int position, String title) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_home);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // scroll is followed by an idle that runs the layout.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Checking the title first makes a shifted list fail here rather than open another
        // element.
        assertEquals(title, ((TextView) row.itemView.findViewById(R.id.item_title)).getText().toString());
        row.itemView.performClick();
        idle();
    }

    private static Fragment screen(MainActivity activity, Class<?> type) {
        // Relies on screens being added with their class's full name as tag; gives null when none
        // is.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static String webUrl(MainActivity activity) {
        WebView web = screen(activity, WebViewFragment.class).requireView().findViewById(R.id.web_view);
        // The shadow records the URL passed to the WebView's load call; nothing is fetched.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void homeListsTheStartPageAndRefreshReloadsIt() throws Exception {
        MainActivity activity = start();
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.recycler_view_home)).getAdapter().getItemCount());
        assertEquals("agent-general", StartPageConfig.getConfig(activity).getMessengerAgentId());

        // Clearing the stored config gives the loop something to wait for: a non-null config after
        // it shows the refresh stored a new one within about 5 s.
        StartPageConfig.setConfig(null);
        activity.refreshHomeFragment();
        for (int i = 0; i < 100 && StartPageConfig.getConfig(activity) == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(StartPageConfig.getConfig(activity));
    }

    @Test
    public void elementsOpenWebPodcastSeriesAndMessenger() throws Exception {
        MainActivity activity = start();
        tap(activity, 4, "Events this week");
        assertEquals("https://example.com/events", webUrl(activity));

        // Back closes the opened screen so the home list is shown again for the next tap.
        activity.onBackPressed();
        idle();
        tap(activity, 1, "Harbour stories");
        assertEquals("10", screen(activity, PodcastSeriesFragment.class).requireArguments().getString("series_id"));

        activity.onBackPressed();
        idle();
        tap(activity, 5, "Traffic hotline");
        // getNext consumes the recorded intent; the messenger row starts RegisterActivity carrying
        // the agent and topic.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("agent-traffic", login.intent.getStringExtra("messenger_agent_id"));
        assertEquals("Traffic", login.intent.getStringExtra("messenger_topic"));
    }

    private static void waitForPlaying(MainActivity activity, String title) throws InterruptedException {
        TextView playing = activity.findViewById(R.id.player_title);
        // Up to 300 × 50 ms, about 15 s, until the player title is shown and equals title.
        for (int i = 0; i < 300 && !(playing.isShown() && title.contentEquals(playing.getText())); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(title, playing.getText().toString());
    }

    @Test
    public void streamCommandAndAudioElementPlayAndAParticipationElementLoadsIt() throws Exception {
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstRun(false);
        // Built with a deep link as launch intent, so start(), which passes no intent, is not
        // used.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("radiolikemee://stream?id=1"))).setup().get();
        waitForPlaying(activity, "North Coast Live");
        RecyclerView list = activity.findViewById(R.id.recycler_view_home);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        tap(activity, 3, "Weather update");
        waitForPlaying(activity, "Weather update");

        tap(activity, 6, "Win concert tickets");
        // peek leaves the recorded intent in place for getNext below; the element gets up to 15 s
        // to open its screen.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("Win concert tickets", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("title"));
    }

    @Test
    public void webCommandOpensThePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("radiolikemee://web?id=" + Uri.encode("https://example.com/news")))).setup().get();
        idle();
        assertEquals("https://example.com/news", webUrl(activity));
    }
}

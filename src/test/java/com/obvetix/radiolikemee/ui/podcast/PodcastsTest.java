/*
 * Robolectric test that walks the podcast tab against ContentServer on port 8089, from the series
 * list to one episode that is played, downloaded and marked heard. Each step clicks a view and
 * then waits through waitFor for the UI the next step needs. Along the way it checks the player
 * title, the downloaded file and a stored flag.
 */
package com.obvetix.radiolikemee.ui.podcast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.MainActivity;
import com.obvetix.radiolikemee.R;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PodcastsTest {

    /** Waits up to 15 s (the server is slow under load). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Until the deadline, idleFor moves the main looper's clock 50 ms and runs what falls due,
        // and the sleep gives other threads time to deliver results.
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
        // Checked once more so a timeout fails here.
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void podcastsTabListsSeriesWhoseEpisodesPlayDownloadAndAreMarkedHeard() throws Exception {
        ContentServer.start(8089);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.bottom_navigation_podcast).performClick();
        // getChildCount counts laid-out rows, not adapter items; the null check covers the moment
        // before the tab's views exist.
        waitFor(() -> activity.findViewById(R.id.recycleViewHomePodcasts) != null
                && ((RecyclerView) activity.findViewById(R.id.recycleViewHomePodcasts)).getChildCount() == 2);
        RecyclerView series = activity.findViewById(R.id.recycleViewHomePodcasts);
        assertEquals("Harbour stories", text(series.getChildAt(0), R.id.textViewDescription));

        series.getChildAt(0).performClick();
        waitFor(() -> activity.findViewById(R.id.viewPager) != null
                && ((ViewGroup) activity.findViewById(R.id.viewPager)).getChildCount() == 1);
        RecyclerView episodes = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.viewPager)).getChildAt(0);
        // Without an item animator a changed row is rebound in place, so getChildAt(0) keeps
        // giving the live row view.
        episodes.setItemAnimator(null);
        waitFor(() -> episodes.getAdapter().getItemCount() == 3 && episodes.getChildCount() > 0);
        assertEquals("Tales from the coast", text(activity.findViewById(R.id.appBarLayout), R.id.textViewSubtitle));
        View row = episodes.getChildAt(0);
        assertEquals("Harbour stories: the night ferry", text(row, R.id.textViewEpisodeTitle));

        row.findViewById(R.id.frameLayoutPlayback).performClick();
        waitFor(() -> activity.findViewById(R.id.player_title).isShown());
        assertEquals("Harbour stories: the night ferry", text(activity.getWindow().getDecorView(), R.id.player_title));
        assertTrue(episodes.getChildAt(0).findViewById(R.id.imageViewPlay).isSelected());

        episodes.getChildAt(0).findViewById(R.id.imageViewDownload).performClick();
        waitFor(() -> episodes.getChildAt(0).findViewById(R.id.imageViewRemoveDownload).getVisibility() == View.VISIBLE);
        // File.length() is 0 for a missing file, so this fails unless the download wrote bytes.
        assertTrue(new File(activity.getFilesDir(), "ep-1001.mp3").length() > 0);

        episodes.getChildAt(0).performLongClick();
        waitFor(() -> episodes.getChildAt(0).findViewById(R.id.textViewEpisodeTitle).getAlpha() < 1f);
        // Defaults to false, so a missing key fails as well.
        assertTrue(activity.getSharedPreferences("podcast_heard", Context.MODE_PRIVATE).getBoolean("ep-1001", false));
    }
}

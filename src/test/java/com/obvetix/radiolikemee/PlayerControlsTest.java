/*
 * Checks that MainActivity shows the player controls once its music service plays a stream from
 * the content server, shows its title, reserves bottom margin for the player, and toggles between
 * play and pause. waitFor checks up to 100 times, 20 ms apart, about two seconds, and drains the
 * main looper each time so updates from the service arrive.
 */
package com.obvetix.radiolikemee;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.obvetix.radiolikemee.ui.MarginViewModel;
import com.obvetix.radiolikemee.util.Util;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.compat.ViewModelCompat;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentserver.ContentServer;

/** The player controls: MainActivity shows what its music service plays, and makes room for it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void controlsShowWhatPlaysAndPauseIt() throws Exception {
        ContentServer.start(8089);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        View controls = activity.findViewById(R.id.player_play_pause);
        // Before anything plays, the parent holding the controls is gone.
        assertEquals(View.GONE, ((View) controls.getParent()).getVisibility());

        activity.playMedia("e-stream-1");
        // The button's content description names the action it offers: Pause while playing, Play
        // while paused.
        waitFor(() -> controls.isShown() && "Pause".contentEquals(controls.getContentDescription()));
        assertEquals("North Coast Live", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());
        // A new layout is forced so the navigation bar has its measured height before the margin
        // is compared.
        activity.findViewById(R.id.bottomNavigationView).requestLayout();
        shadowOf(getMainLooper()).idle();
        int navigation = activity.findViewById(R.id.bottomNavigationView).getMeasuredHeight();
        // The controls are shown before their first layout: the unmeasured player counts 70 dp.
        assertEquals(navigation + Util.dpToPx(activity, 70), (int) ViewModelCompat.getViewModel(activity, MarginViewModel.class).getMargin().getValue());

        controls.performClick();
        waitFor(() -> "Play".contentEquals(controls.getContentDescription()));
        assertTrue(controls.isShown());
    }
}

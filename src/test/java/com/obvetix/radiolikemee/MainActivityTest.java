/*
 * Drives MainActivity under Robolectric through its start, bottom tabs, deep links, command
 * broadcasts, back handling, battery dialog and player margin. Each test builds the activity with
 * start, which runs the full lifecycle and then drains the main looper, so fragment transactions
 * and dialogs posted during setup have happened before any assertion. The controller field keeps
 * the latest activity reachable, so a test can later deliver a new intent or lifecycle steps to
 * the same instance. Network loss is simulated by clearing the shadow connectivity manager's
 * active network and later restoring the saved NetworkInfo. Screens are looked up as fragments
 * tagged with their class name.
 */
package com.obvetix.radiolikemee;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.commons.UserPreferences;
import com.obvetix.radiolikemee.model.CommandNew;
import com.obvetix.radiolikemee.model.MenuItem;
import com.obvetix.radiolikemee.ui.MarginViewModel;
import com.obvetix.radiolikemee.ui.fragments.alarm.alarmlist.AlarmFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.SettingsFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.notification.NotificationTopicsFragment;
import com.obvetix.radiolikemee.ui.homepage.HomeFragment;
import com.obvetix.radiolikemee.ui.intro.IntroActivity;
import com.obvetix.radiolikemee.ui.podcast.home.PodcastsHomeFragment;
import com.obvetix.radiolikemee.ui.podcast.series.PodcastSeriesFragment;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;
import com.obvetix.radiolikemee.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.compat.ViewModelCompat;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;

import contentserver.ContentServer;
import org.robolectric.RuntimeEnvironment;
import sdk.push.PushDeepLinks;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start and read by tests that later call newIntent on the running activity; each call
     * to start replaces it, so only the most recent activity stays reachable through it.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Builds, creates, starts and resumes the activity with the given intent, or with none when
     * null. It then idles so that work posted during setup is done before the caller asserts.
     */
    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * With Robolectric's paused looper, posted runnables wait until the looper is idled. Every
     * helper that triggers UI work calls this so its results are visible at once. Only tasks
     * already due run here; delayed ones need idleFor.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns null when no fragment with that class name as tag is attached, which the tests use
     * to check that a screen was not opened.
     */
    private static Fragment screen(MainActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /**
     * Clicks synchronously and then drains the looper so the navigation triggered by the click has
     * committed before the caller checks it.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Presses the positive button of the most recently shown AlertDialog and returns that dialog,
     * so callers can still read its title or message after the press.
     */
    private static AlertDialog clickLatestDialogOk() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    /**
     * Shadow of the system ConnectivityManager; setting its active network changes what the app
     * sees as its connection.
     */
    private static ShadowConnectivityManager network(Context context) {
        return shadowOf(context.getSystemService(ConnectivityManager.class));
    }

    /** Takes the network away and returns it, for network(context).setActiveNetworkInfo. */
    private static NetworkInfo goOffline(Context context) {
        // Saved before clearing so the test can hand back exactly the same network later.
        NetworkInfo online = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network(context).setActiveNetworkInfo(null);
        return online;
    }

    /**
     * Home is shown and the intro is launched on the first start, with no consent dialog. Only the
     * second start asks for privacy consent, and once that dialog is dismissed it is not shown
     * again.
     */
    @Test
    public void firstStartShowsHomeAndTheIntroThenTheConsentOnce() {
        MainActivity activity = start(null);
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.bottomNavigationView).isShown());
        assertNotNull(screen(activity, HomeFragment.class));
        assertTrue(activity.findViewById(R.id.bottom_navigation_home).isSelected());
        // The intro is started as a plain activity, not for result; getNextStartedActivity also
        // removes it from the shadow's queue.
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A second launch in the same test sees the preferences the first one wrote, so this time
        // it shows the privacy dialog.
        start(null);
        assertEquals("Privacy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(UserPreferences.getInstance(activity).isAppStarted());

        // After the dismissal, a third start must not open a new dialog: the latest dialog is
        // still the dismissed one, which is no longer showing.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        start(null);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void tabsOpenTheirScreensAndLoginItemGoesThroughRegistration() {
        MainActivity activity = start(null);
        // The two arrays are read pairwise: clicking tabs[i] must attach screens[i] and select
        // that tab. Home comes last, so the loop ends on the tab it started from.
        int[] tabs = {R.id.bottom_navigation_podcast, R.id.bottom_navigation_alarm, R.id.bottom_navigation_settings, R.id.bottom_navigation_home};
        Class<?>[] screens = {PodcastsHomeFragment.class, AlarmFragment.class, SettingsFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(activity, tabs[i]);
            assertNotNull(screen(activity, screens[i]));
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }

        // The messenger tab needs an account, so instead of switching screen it starts
        // RegisterActivity for result with request code 1001.
        click(activity, R.id.bottom_navigation_messenger);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, login.requestCode);
        assertEquals(RegisterActivity.class.getName(), login.intent.getComponent().getClassName());
        // An OK result carrying a MenuItem under selected_menu_item switches to that item's tab,
        // here the podcast tab.
        MenuItem podcasts = new MenuItem(MenuItem.PODCASTS, "Podcasts", false, 0);
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("selected_menu_item", podcasts));
        idle();
        assertTrue(activity.findViewById(R.id.bottom_navigation_podcast).isSelected());
        assertNotNull(screen(activity, PodcastsHomeFragment.class));
        // A cancelled result without data falls back to the home tab.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(activity.findViewById(R.id.bottom_navigation_home).isSelected());
    }

    @Test
    public void offlineTabShowsNoInternetDialogWhoseButtonRetries() {
        MainActivity activity = start(null);
        NetworkInfo online = goOffline(activity);
        // With no active network, the alarm tab shows the no-internet dialog and AlarmFragment is
        // not attached.
        click(activity, R.id.bottom_navigation_alarm);
        assertEquals(activity.getString(R.string.popup_no_internet_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(screen(activity, AlarmFragment.class));

        // The network is restored before the button is pressed, so the retry finds a connection
        // and opens the alarm screen.
        network(activity).setActiveNetworkInfo(online);
        clickLatestDialogOk();
        assertNotNull(screen(activity, AlarmFragment.class));
        assertTrue(activity.findViewById(R.id.bottom_navigation_alarm).isSelected());
    }

    @Test
    public void commandsFromExtraLinkNewIntentBroadcastAndPush() {
        // The intent carries both a link to alarm and a command_new extra for profile. The extra
        // decides the screen, as the selected settings tab shows.
        Intent withExtra = new Intent(Intent.ACTION_VIEW, Uri.parse("radiolikemee://alarm"))
                .putExtra("command_new", CommandNew.fromUri(Uri.parse("radiolikemee://profile"), "", "", false));
        MainActivity activity = start(withExtra);
        // The profile screen is registered under the tag named after android.provider.Settings,
        // and the fragment found there is a SettingsFragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(Settings.class.getName()) instanceof SettingsFragment);
        assertTrue(activity.findViewById(R.id.bottom_navigation_settings).isSelected());

        // The id query parameter of a podcast_serie link becomes the series_id argument of
        // PodcastSeriesFragment, and the podcast tab is selected.
        activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("radiolikemee://podcast_serie?id=7")));
        assertEquals("7", screen(activity, PodcastSeriesFragment.class).requireArguments().getString("series_id"));
        assertTrue(activity.findViewById(R.id.bottom_navigation_podcast).isSelected());

        // newIntent hands a link to the already running activity, which must navigate just as it
        // does on launch.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("radiolikemee://alarm")));
        idle();
        assertNotNull(screen(activity, AlarmFragment.class));

        // The final true asks for confirmation, so the command first shows a dialog with its title
        // and opens the notification topics only after OK.
        CommandNew confirm = CommandNew.fromUri(Uri.parse("radiolikemee://notif_settings"), "Title", "Message", true);
        Bundle[] result = new Bundle[1];
        // The broadcast is sent ordered with a final receiver, so the test can read the result
        // extras set by the activity's receiver. command_processed reports back that the command
        // was handled.
        activity.sendOrderedBroadcast(new Intent("de.rsh.moin.action_command").putExtra("command_new", confirm), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        result[0] = getResultExtras(true);
                    }
                }, null, Activity.RESULT_OK, null, null);
        idle();
        assertTrue(result[0].getBoolean("command_processed"));
        assertNull(screen(activity, NotificationTopicsFragment.class));
        assertEquals("Title", shadowOf(clickLatestDialogOk()).getTitle());
        assertNotNull(screen(activity, NotificationTopicsFragment.class));

        // A push link opened through PushDeepLinks must navigate the running activity to the
        // podcast home.
        PushDeepLinks.open("radiolikemee://podcast");
        idle();
        assertNotNull(screen(activity, PodcastsHomeFragment.class));
    }

    @Test
    public void batteryRestrictionShowsDialogFirstThenSnackbar() {
        // Built without setup so that background restriction is reported before the activity
        // starts and runs its check.
        controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        shadowOf(activity.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);
        controller.setup();
        idle();
        // Pressing OK on the restriction dialog opens the app details screen in the system
        // settings.
        assertEquals(activity.getString(R.string.battery_restriction_info), shadowOf(clickLatestDialogOk()).getMessage());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // After a stop and a fresh start, the same info appears as text in the window instead of
        // as a second dialog.
        controller.pause().stop().start().resume();
        idle();
        assertTrue(StartApp.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.battery_restriction_info)));
    }

    @Test
    public void backMinimisesAtHomeRootShowsOfflineDialogAndReturnsHomeFromATabRoot() {
        MainActivity activity = start(null);
        click(activity, R.id.bottom_navigation_alarm);
        NetworkInfo online = goOffline(activity);
        // Back at the alarm tab root while offline shows the no-internet dialog and leaves the
        // alarm tab selected.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.popup_no_internet_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(activity.findViewById(R.id.bottom_navigation_alarm).isSelected());

        // With the network back, OK retries the back action, which lands on the home screen.
        network(activity).setActiveNetworkInfo(online);
        clickLatestDialogOk();
        assertTrue(activity.findViewById(R.id.bottom_navigation_home).isSelected());
        assertNotNull(screen(activity, HomeFragment.class));

        // Back at the home root starts the launcher's home intent to minimise the app; the
        // activity is not finished.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backFromALinkedScreenMarksTheTabOfTheScreenShown() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("radiolikemee://podcast")));
        assertTrue(activity.findViewById(R.id.bottom_navigation_podcast).isSelected());
        // Back from the linked podcast screen reveals home below it. The selected tab must follow
        // the screen now shown, not the last link.
        activity.onBackPressed();
        idle();
        assertTrue(screen(activity, HomeFragment.class).isVisible());
        assertTrue(activity.findViewById(R.id.bottom_navigation_home).isSelected());
        assertFalse(activity.findViewById(R.id.bottom_navigation_podcast).isSelected());
    }

    @Test
    public void participationCommandWithoutALinkLoadsItsExtra() throws Exception {
        ContentServer.start(8089);
        CommandNew participation = new CommandNew(CommandNew.Type.PARTICIPATION, "p-200", null, null, false);
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstRun(false);
        MainActivity activity = start(new Intent().putExtra("command_new", participation));
        // The load finishes off the main thread, so the test polls until a for-result start has
        // been queued.
        MessengerTest.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals("Photo of the week", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("title"));

        // The same command sent as a plain broadcast to the running activity must load it and
        // start that screen again.
        activity.sendBroadcast(new Intent("de.rsh.moin.action_command").putExtra("command_new", participation));
        MessengerTest.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals("Photo of the week", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("title"));
    }

    /**
     * Recomputes the margin for the given player view, forces a new layout of the bottom
     * navigation and drains the looper, then returns the value published by MarginViewModel.
     */
    private static int marginFor(MainActivity activity, View player, boolean hidden) {
        activity.updateBottomMarginForPlayer(player, hidden);
        activity.findViewById(R.id.bottomNavigationView).requestLayout();
        idle();
        return ViewModelCompat.getViewModel(activity, MarginViewModel.class).getMargin().getValue();
    }

    @Test
    public void bottomMarginIsNavigationPlusPlayerHeight() {
        MainActivity activity = start(null);
        int navigation = activity.findViewById(R.id.bottomNavigationView).getMeasuredHeight();
        assertTrue(navigation > 0);
        View player = new View(activity);
        assertEquals(navigation + Util.dpToPx(activity, 70), marginFor(activity, player, false));
        // Measuring with an exact spec of 90 gives the player a measured height of 90 px.
        player.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        assertEquals(navigation + 90, marginFor(activity, player, false));
        assertEquals(navigation, marginFor(activity, player, true));
    }

    @Test
    public void introStartOpensTheIntroScreen() {
        MainActivity activity = start(null);
        IntroActivity.start(activity);
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(IntroActivity.class, intro).setup().get().findViewById(R.id.fragmentContainerView).isShown());
    }
}

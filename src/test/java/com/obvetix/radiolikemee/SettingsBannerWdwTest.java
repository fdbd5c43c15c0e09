/*
 * Drives settings, the contact form, notification topics, the profile, the WDW alert and ad
 * banners through MainActivity. The content server is started on port 8089 before each test and
 * also serves the banner image. start launches with an optional link and drains the looper.
 * waitFor checks up to 300 times, 50 ms apart, about 15 seconds, for work done on other threads.
 * Screens are fragments tagged with their class name. Banner intents come from banner and are
 * delivered as broadcasts that the running activity receives.
 */
package com.obvetix.radiolikemee;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.ads.banner.BannerHelper;
import com.obvetix.radiolikemee.commons.UserPreferences;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.radiolikemee.ui.fragments.settings.ContactFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.SelectIssueFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.SettingsFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.notification.NotificationTopicsFragment;
import com.obvetix.radiolikemee.wdw.WdwBroadcastReceiverManager;
import com.obvetix.regiocastapi.model.login.Profile;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sdk.ads.VastTracker;
import sdk.push.PushChannel;

/** Settings, the banner and the WDW alert, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBannerWdwTest {
    /**
     * Served by the same local server, so the banner loads a real image.
     */
    private static final String IMAGE = "http://localhost:8089/images/station-1.png";

    @Before
    public void startServer() throws Exception {
        ContentServer.start(8089);
    }

    private static MainActivity start(String uri) {
        Intent intent = uri == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static Fragment screen(MainActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void settingsTabLeadsToContactWhoseMessageWithItsIssueReachesTheServer() throws Exception {
        MainActivity activity = start(null);
        click(activity.findViewById(R.id.bottom_navigation_settings));
        assertTrue(screen(activity, SettingsFragment.class).requireView().findViewById(R.id.settingsEntries).isShown());

        click(activity.findViewById(R.id.settingsContact));
        click(activity.findViewById(R.id.contactCategory));
        // Picks the second entry of the issue list. Choosing an issue closes SelectIssueFragment
        // and writes the issue into the category field.
        ViewGroup issues = (ViewGroup) screen(activity, SelectIssueFragment.class).requireView();
        click(issues.getChildAt(1));
        assertNull(screen(activity, SelectIssueFragment.class));
        assertEquals("Technik", ((TextView) activity.findViewById(R.id.contactCategory)).getText().toString());

        ((EditText) activity.findViewById(R.id.contactMessage)).setText("Hallo Technik");
        click(activity.findViewById(R.id.contactSend));
        // The server records contact messages; the test waits for one that has both the text and
        // the chosen category.
        waitFor(() -> ContentServer.contactMessages().stream().anyMatch(m -> m.get("message").getAsString().equals("Hallo Technik")
                && m.get("category").getAsString().equals("Technik")));
    }

    @Test
    public void notificationSettingsCommandShowsTopicsWhoseSwitchSubscribes() throws Exception {
        // Notifications are disabled at system level before launch, so the topics screen shows its
        // disabled message.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity activity = start("radiolikemee://notif_settings");
        Fragment topics = screen(activity, NotificationTopicsFragment.class);
        assertTrue(activity.findViewById(R.id.notificationsDisabledMessage).isShown());
        ViewGroup rows = activity.findViewById(R.id.topicSwitchContainer);
        // Topic rows are added once the server's topics arrive, three here.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("News", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewTopicName)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.topicSwitch));
        // Switching a topic on adds its tag to the push channel; the personal content switch is
        // stored in user data.
        assertTrue(PushChannel.getTags().contains("news"));
        click(topics.requireView().findViewById(R.id.personalContentSwitch));
        assertEquals(Boolean.TRUE, new UserDataProvider(activity).getPersonalContentEnabled());
    }

    @Test
    public void profileCommandShowsTheProfileWhoseLogoutClearsIt() {
        UserDataProvider userData = new UserDataProvider(RuntimeEnvironment.getApplication());
        // A stored profile makes the profile link show that profile with its email, without the
        // settings entries.
        userData.setProfile(new Profile("tok", "a@b.de", null, "Al", "Bo", false));
        MainActivity activity = start("radiolikemee://profile");
        View profile = activity.getSupportFragmentManager().findFragmentByTag(Settings.class.getName()).requireView();
        assertFalse(profile.findViewById(R.id.settingsEntries).isShown());
        assertEquals("a@b.de", ((TextView) profile.findViewById(R.id.settingsProfileName)).getText().toString());
        click(profile.findViewById(R.id.settingsLogout));
        assertNull(userData.getProfile());
        assertFalse(profile.findViewById(R.id.settingsLogout).isShown());
    }

    @Test
    public void wdwBroadcastShowsTheAlertOnlyWhenTheSwitchEnabledIt() {
        // The alert appears only after the WDW toggle in settings is switched on, so the first
        // broadcast shows nothing.
        Intent wdw = new Intent(WdwBroadcastReceiverManager.ACTION_WDW_ALERT);
        MainActivity activity = start(null);
        activity.sendBroadcast(wdw);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WWD_ALERT_DIALOG"));
        click(activity.findViewById(R.id.bottom_navigation_settings));
        click(activity.findViewById(R.id.wdwToggleButton));

        // A new activity reads the stored toggle and now shows the alert dialog, whose texts
        // include the action string.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.sendBroadcast(wdw);
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WWD_ALERT_DIALOG");
        assertTrue(StartApp.texts(dialog.requireView()).contains(WdwBroadcastReceiverManager.ACTION_WDW_ALERT));
        click(dialog.requireView().findViewById(R.id.wdwDialogClose));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WWD_ALERT_DIALOG"));

        // The broadcast arrives while the activity is stopped; its dialog must be showing once the
        // activity starts again.
        controller.pause().stop();
        activity.sendBroadcast(wdw);
        idle();
        controller.start();
        idle();
        assertTrue(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WWD_ALERT_DIALOG")).getDialog().isShowing());
    }

    /**
     * When duration is null no EXTRA_DURATION is set, so the banner keeps its own display time.
     */
    private static Intent banner(String type, Long duration) {
        Intent intent = new Intent(BannerHelper.ACTION_BANNER).putExtra(BannerHelper.EXTRA_IMAGE_URL, IMAGE)
                .putExtra(BannerHelper.EXTRA_CLICK_URL, "https://example.org/ad").putExtra(BannerHelper.EXTRA_TYPE, type);
        return duration == null ? intent : intent.putExtra(BannerHelper.EXTRA_DURATION, duration);
    }

    @Test
    public void bannerBroadcastShowsTracksOpensClosesAndHidesAfterItsTime() throws Exception {
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstRun(false);
        MainActivity activity = start(null);
        View banner = activity.findViewById(R.id.ad_banner);
        ImageView image = activity.findViewById(R.id.ad_banner_image);
        // Counted as a difference, so impressions already in the tracker do not affect the check.
        int impressions = VastTracker.impressions().size();
        activity.sendBroadcast(banner("banner_type_iris", 3L));
        idle();
        // The iris type shows both close buttons; the plain type shows neither.
        assertTrue(banner.isShown() && activity.findViewById(R.id.close_ad).isShown() && activity.findViewById(R.id.close_ad_second).isShown());
        assertEquals(impressions + 1, VastTracker.impressions().size());
        waitFor(() -> image.getDrawable() != null);

        // With no activity able to handle the click URL, nothing starts. After a browser is
        // registered for that exact intent, the same click opens the URL.
        click(image);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/ad")), browser);
        click(image);
        assertEquals("https://example.org/ad", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity.findViewById(R.id.close_ad));
        assertFalse(banner.isShown());

        activity.sendBroadcast(banner("banner_type_plain", null));
        idle();
        assertTrue(banner.isShown());
        assertFalse(activity.findViewById(R.id.close_ad).isShown());
        // Idling 5 s and then 1 s more shows that a plain banner without a duration is still up at
        // 5 s and gone by 6 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(banner.isShown());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(banner.isShown());
    }

    @Test
    public void bannerStillHidesAfterTheAppLeftAndCameBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View banner = controller.get().findViewById(R.id.ad_banner);
        controller.get().sendBroadcast(banner("banner_type_plain", 3L));
        idle();
        assertTrue(banner.isShown());
        // Time spent stopped does not count: after 5 s in the background, the 3 s banner is still
        // shown 2 s after resume and gone 1 s later. A new banner can then be shown again.
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.start().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(banner.isShown());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(banner.isShown());

        controller.get().sendBroadcast(banner("banner_type_plain", 3L));
        idle();
        assertTrue(banner.isShown());
    }
}

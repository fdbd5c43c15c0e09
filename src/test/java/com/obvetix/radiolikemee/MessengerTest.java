/*
 * Tests the messenger tab of MainActivity against the local content server, which is started on
 * port 8089 before each test. The tests cover preparing a chat for a logged-in user, the unread
 * badge, routing through registration when logged out, logout and a rejected token. logIn
 * registers a fresh account through RegiocastApi and stores its profile. waitFor polls a condition
 * while draining the main looper, so results from other threads become visible. Both helpers are
 * reused by the other test classes. Chat screens are fragments tagged with MessengerFragment's
 * class name and are told apart by their topic argument.
 */
package com.obvetix.radiolikemee;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvetix.radiolikemee.messenger.Messenger;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.radiolikemee.ui.fragments.messenger.MessengerFragment;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.login.Profile;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import sdk.chat.ChatService;

@RunWith(RobolectricTestRunner.class)
public class MessengerTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start(8089);
    }

    /** Registers a new account on the content server and stores its profile: the user is logged in. */
    static Profile logIn(Context context) throws Exception {
        // A random address makes each registration unique, so several logins in one run do not
        // collide on the server.
        Profile profile = RegiocastApi.register(UUID.randomUUID() + "@example.com", "secret", null, "Ann", "Lee", false, Map.of());
        new UserDataProvider(context).setProfile(profile);
        return profile;
    }

    /**
     * Checks up to 100 times, 30 ms apart, which is about three seconds. The main looper is idled
     * after each sleep, so callbacks posted from background threads run. The final assert fails
     * the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static MessengerFragment chat(MainActivity activity) {
        return (MessengerFragment) activity.getSupportFragmentManager().findFragmentByTag(MessengerFragment.class.getName());
    }

    /**
     * Waits until a chat fragment exists, is resumed and carries the expected topic. A null topic
     * matches the general chat opened from the tab.
     */
    private static void waitForChat(MainActivity activity, String topic) throws InterruptedException {
        waitFor(() -> chat(activity) != null && chat(activity).isResumed()
                && Objects.equals(topic, chat(activity).requireArguments().getString("topic")));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabPreparesChatBadgeFollowsUnreadAndLoggedOutChatGoesThroughLogin() throws Exception {
        logIn(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.bottom_navigation_messenger).performClick();
        // Right after the click, the chat is still being prepared and the progress bar shows; the
        // bar is gone once the fragment is up.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        waitForChat(activity, null);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertTrue(activity.findViewById(R.id.bottom_navigation_messenger).isSelected());
        // The copy argument is put into the input field, and sending it appends it to the message
        // list.
        String copy = chat(activity).requireArguments().getString("copy");
        assertFalse(copy.isEmpty());
        assertEquals(copy, text(activity, R.id.messenger_input));
        activity.findViewById(R.id.messenger_send).performClick();
        assertEquals(copy, text(activity, R.id.messenger_messages));

        // A message on another topic arriving while this chat is open raises the unread counter to
        // 1; idleFor lets the delayed badge update run.
        ChatService.receive("Traffic", "Where exactly?");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", text(activity, R.id.bottom_navigation_messenger_counter));
        assertTrue(activity.findViewById(R.id.bottom_navigation_messenger_counter).isShown());

        // Clearing user data logs out, so opening a messenger entry now goes through
        // RegisterActivity with request code 1001.
        new UserDataProvider(activity).clearUserData();
        activity.openMessenger(new Messenger("e-chat-1", "Traffic", "Tell us where the traffic is", "agent",
                "agent-traffic", "topic", "traffic", "Traffic hotline", false));
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, login.requestCode);
        assertEquals(RegisterActivity.class.getName(), login.intent.getComponent().getClassName());
        logIn(activity);
        // The result carries back the extras of the login request, which tell the activity which
        // chat to open after login.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtras(login.intent));
        waitForChat(activity, "Traffic");
        assertEquals("Traffic", text(activity, R.id.messenger_topic));
        assertEquals("Tell us where the traffic is", text(activity, R.id.messenger_input));
        // The Traffic chat shows the message received earlier, and one second later the unread
        // counter is hidden.
        assertEquals("Where exactly?", text(activity, R.id.messenger_messages));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.findViewById(R.id.bottom_navigation_messenger_counter).isShown());
    }

    @Test
    public void logoutEndsTheChatLoginSoTheNextAccountPreparesItsOwnChat() throws Exception {
        logIn(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.bottom_navigation_messenger).performClick();
        waitForChat(activity, null);
        activity.findViewById(R.id.messenger_send).performClick();
        assertFalse(text(activity, R.id.messenger_messages).isEmpty());

        activity.findViewById(R.id.bottom_navigation_settings).performClick();
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.settingsLogout).performClick();
        assertFalse(ChatService.isStarted());

        logIn(activity);
        activity.findViewById(R.id.bottom_navigation_messenger).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        waitForChat(activity, null);
        assertEquals("", text(activity, R.id.messenger_messages));
    }

    @Test
    public void rejectedTokenHidesProgressAndAllowsAnotherTry() throws Exception {
        // The server does not know this profile's token, so preparation fails. The progress bar
        // hides, no chat opens, and preparation is allowed again for another try.
        new UserDataProvider(RuntimeEnvironment.getApplication()).setProfile(new Profile("unknown", "a@example.com", null, null, null, false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.bottom_navigation_messenger).performClick();
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNull(chat(activity));
        assertTrue(activity.mainViewModel.getMessengerPreparationAllowed().get());
    }
}

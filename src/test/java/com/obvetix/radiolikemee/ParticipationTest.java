/*
 * Tests participation links through MainActivity and MitmachenActivity against the content server.
 * A link carries the participation id. For a logged-in user, MainActivity starts
 * MitmachenActivity, with the teaser only for the first participation. For a logged-out user, it
 * first starts RegisterActivity for result with the participation's title and description.
 * mitmachen scans the queue of started activities for the MitmachenActivity intent, because other
 * activities may have been started before it.
 */
package com.obvetix.radiolikemee;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvetix.radiolikemee.ui.MitmachenActivity;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;
import com.obvetix.regiocastapi.model.login.Profile;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParticipationTest {

    @Before
    public void startServer() throws Exception {
        ContentServer.start(8089);
    }

    private static Intent link(String id) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("radiolikemee://participation?id=" + id));
    }

    /** Waits for MainActivity to start MitmachenActivity and returns its intent. */
    private static Intent mitmachen(MainActivity activity) throws InterruptedException {
        // The one-element array lets the lambda keep the intent it found. The loop takes started
        // intents until it finds the match or the queue is empty, so other intents are discarded.
        Intent[] found = new Intent[1];
        MessengerTest.waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(MitmachenActivity.class.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInLinkOpensTeaserThenParticipationWhoseSubmissionReachesServer() throws Exception {
        Profile profile = MessengerTest.logIn(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link("p-100")).setup();
        Intent teaser = mitmachen(main.get());
        // The first participation opened is shown with its teaser; the later p-200 link opens
        // without it.
        assertTrue(teaser.getBooleanExtra("open_with_teaser", false));

        MitmachenActivity activity = Robolectric.buildActivity(MitmachenActivity.class, teaser).setup().get();
        assertEquals("Win concert tickets", text(activity, R.id.teaser_title));
        assertEquals("Two tickets for the summer concert", text(activity, R.id.teaser_description));
        activity.findViewById(R.id.teaser_continue_button).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Tell us your favourite song and win two tickets.", text(activity, R.id.mitmachen_description));
        assertEquals(profile.getEmail(), text(activity, R.id.profile_data));
        // The profile form lists three entries for this participation.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.profile_data_recycler_view)).getAdapter().getItemCount());
        activity.findViewById(R.id.mitmachen_submit_button).performClick();
        // Submitting sends the data to the server and finishes the activity. The submission is
        // then found by this account's email.
        MessengerTest.waitFor(activity::isFinishing);
        JsonObject submitted = ContentServer.submittedParticipations().stream()
                .filter(s -> s.get("email").getAsString().equals(profile.getEmail())).findFirst().get();
        assertEquals("p-100", submitted.get("id").getAsString());
        assertEquals("Ann", submitted.getAsJsonObject("data").get("first_name").getAsString());

        main.newIntent(link("p-200"));
        assertFalse(mitmachen(main.get()).getBooleanExtra("open_with_teaser", true));
    }

    @Test
    public void loggedOutLinkGoesThroughPreLoginAndUnknownIdOpensNothing() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link("p-200")).setup();
        MainActivity activity = main.get();
        // Logged out, the link is loaded first and then handed to RegisterActivity as a pre-login
        // screen with the participation's texts.
        MessengerTest.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, login.requestCode);
        assertEquals(RegisterActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("Photo of the week", login.intent.getStringExtra("title"));
        assertEquals("Send us your best photo of the coast.", login.intent.getStringExtra("description"));

        MessengerTest.logIn(activity);
        // After login, the OK result carrying the request's extras opens MitmachenActivity
        // directly, without the teaser.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtras(login.intent));
        assertFalse(mitmachen(activity).getBooleanExtra("open_with_teaser", true));

        // Cleared so that the last check sees only what the unknown id starts, which is nothing; a
        // not-found toast is shown instead.
        shadowOf(activity).clearNextStartedActivities();
        main.newIntent(link("p-999"));
        MessengerTest.waitFor(() -> activity.getString(R.string.participation_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

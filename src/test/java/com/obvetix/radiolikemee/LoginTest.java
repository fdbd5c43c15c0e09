/*
 * Drives MainActivity, RegisterActivity and NewsLetterActivity under Robolectric against a local
 * content server on port 8089. Results are checked through the app's login state, and through the
 * server's own records read over HTTP or through RegiocastApi. Every test starts with a freshly
 * set-up MainActivity. Helpers click views and idle the main looper, and await polls for server
 * work done off the main thread. Robolectric records started activities instead of running them,
 * so each RegisterActivity is built from the recorded request. Its result is handed back to
 * MainActivity by hand with receiveResult.
 */
package com.obvetix.radiolikemee;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.radiolikemee.ui.NewsLetterActivity;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.login.Profile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import contentserver.ContentServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.compat.ViewModelCompat;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Login and registration, and the newsletter, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        ContentServer.start(8089);
        // setup takes the activity through create, start and resume; the idle afterwards runs
        // whatever it posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Server calls run off the main thread: idles until the check holds, at most 5 s. */
    private static void await(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            // Checks before each sleep and idles after it, so results posted back to the main
            // thread get handled between checks.
            Thread.sleep(50);
            idle();
        }
        // Turns a timeout into a test failure.
        assertTrue(check.getAsBoolean());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so that work posted by the click runs before the test's next step.
        idle();
    }

    private static EditText field(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Sets text only, without idling; the value is read when a later click submits the form.
        field.setText(text);
        return field;
    }

    /** Taps the messenger tab, which needs a login, and checks that it asks for RegisterActivity (request 1001). */
    private IntentForResult tapLoginTab() {
        click(main, R.id.bottom_navigation_messenger);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        return request;
    }

    private static RegisterActivity open(IntentForResult request) {
        // Built from the recorded request intent, so it gets the extras MainActivity put into it.
        return Robolectric.buildActivity(RegisterActivity.class, request.intent).setup().get();
    }

    private boolean loggedIn() {
        return NewProfileRestApi.getInstance(main).isLoggedIn();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The profile as the server returns it, with every field it keeps. */
    private static JsonObject serverProfile(String token) throws Exception {
        // Asks the server directly with the saved token, bypassing the app, to see which fields it
        // actually stored.
        URLConnection connection = new URL("http://127.0.0.1:8089/profile").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream())).getAsJsonObject();
    }

    @Test
    public void newAccountRegistersWithEveryFieldAndLandsOnTheTab() throws Exception {
        IntentForResult request = tapLoginTab();
        RegisterActivity register = open(request);
        assertEquals(main.getString(R.string.prelogin_title), ((TextView) register.findViewById(R.id.prelogin_title)).getText().toString());
        click(register, R.id.prelogin_register_button);
        click(register, R.id.select_title);
        click(register, R.id.select_title_mrs);
        assertEquals(main.getString(R.string.register_title_mrs), ((TextView) register.findViewById(R.id.selected_title)).getText().toString());
        field(register, R.id.registration_first_name, "Lena");
        field(register, R.id.registration_last_name, "Berg");
        field(register, R.id.registration_email, "new@example.com");
        field(register, R.id.registration_phone, "0431 123");
        click(register, R.id.registration_birthday);
        DatePickerDialog birthday = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // May 17 1990 must be shown as "17.05.1990", with day and month padded to two digits.
        birthday.updateDate(1990, Calendar.MAY, 17);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("17.05.1990", text(register, R.id.registration_birthday));
        field(register, R.id.registration_street, "Hafenstraße");
        field(register, R.id.registration_street_number, "5");
        field(register, R.id.registration_zip_code, "24103");
        field(register, R.id.registration_place, "Kiel");
        click(register, R.id.select_country);
        // Picks the second entry of the country dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Österreich", text(register, R.id.selected_country));
        field(register, R.id.registration_password, "secret1");
        EditText repeat = field(register, R.id.registration_password_repeat, "secret2");
        // With non-matching passwords, the click must leave an error on the repeat field.
        click(register, R.id.registration_register_button);
        assertNotNull(repeat.getError());

        repeat.setText("secret1");
        ((CheckBox) register.findViewById(R.id.privacy_checkbox)).setChecked(true);
        // With a matching repeat and the privacy box ticked, the second click submits;
        // registration runs off the main thread, hence the await.
        click(register, R.id.registration_register_button);
        await(register::isFinishing);
        assertTrue(loggedIn());
        JsonObject profile = serverProfile(new UserDataProvider(main).getProfile().getToken());
        // Every value is compared with the server's string; the title is stored as the displayed
        // text of the chosen resource.
        Map.of("title", main.getString(R.string.register_title_mrs), "first_name", "Lena", "last_name", "Berg", "phone", "0431 123",
                "birthday", "17.05.1990", "street", "Hafenstraße", "street_number", "5", "zip_code", "24103", "place", "Kiel",
                "country", "Österreich").forEach((key, value) -> assertEquals(value, profile.get(key).getAsString()));
        assertFalse(shadowOf(register).getResultIntent().hasExtra("ARG_NEWSLETTER"));
        // Delivers the result to MainActivity with the original request intent, as the system
        // would after RegisterActivity finishes.
        shadowOf(main).receiveResult(request.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        // The messenger item came back: MainActivity prepares the chat.
        assertFalse(ViewModelCompat.getViewModel(main, MainViewModel.class).getMessengerPreparationAllowed().get());
    }

    @Test
    public void wrongPasswordIsRefusedAndForgottenPasswordIsReset() throws Exception {
        String email = "forgot@example.com";
        // The account is created straight through the API with the password "old", so the UI only
        // has to log in and reset it.
        RegiocastApi.register(email, "old", null, null, null, false, Map.of());
        IntentForResult request = tapLoginTab();
        RegisterActivity register = open(request);
        click(register, R.id.prelogin_login_button);
        field(register, R.id.email_edit_text_login, email);
        field(register, R.id.password_edit_text_login, "wrong");
        click(register, R.id.login_button);
        // A failed login is reported only by this toast; the activity stays open and nobody is
        // logged in.
        await(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertFalse(loggedIn());

        click(register, R.id.forgot_password_login_screen);
        click(register, R.id.forgot_password_send_new_pass);
        // An empty email must leave an error on the field.
        assertNotNull(((EditText) register.findViewById(R.id.forgot_password_email_input)).getError());
        field(register, R.id.forgot_password_email_input, email);
        // The code comes with the mail that the server writes to its output.
        PrintStream out = System.out;
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer right away. The finally block
        // restores the real output even when the await fails.
        System.setOut(new PrintStream(mail, true));
        try {
            click(register, R.id.forgot_password_send_new_pass);
            await(() -> register.findViewById(R.id.password_code_container).isShown());
        } finally {
            System.setOut(out);
        }
        // Finds the line addressed to this email; the (?s) flag lets .*? cross line breaks to the
        // first six-digit number after it.
        Matcher code = Pattern.compile("To: " + email + "\\n(?s).*?(\\d{6})").matcher(mail.toString());
        assertTrue(code.find());
        field(register, R.id.forgot_password_code_input, code.group(1));
        field(register, R.id.forgot_password_new_pass_input, "new");
        field(register, R.id.forgot_password_new_pass_repeat_input, "new");
        click(register, R.id.forgot_password_set_new_pass);
        // After the reset, the login form with its button is shown again.
        await(() -> register.findViewById(R.id.login_button) != null);
        field(register, R.id.password_edit_text_login, "new");
        click(register, R.id.login_button);
        await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // The result names the menu item MainActivity should open after the login.
        assertNotNull(shadowOf(register).getResultIntent().getParcelableExtra("selected_menu_item"));
        assertTrue(loggedIn());
        // A login of a profile without the newsletter asks for it after the login.
        assertTrue(shadowOf(register).getResultIntent().getBooleanExtra("ARG_NEWSLETTER", false));
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        // Fed that result, MainActivity starts NewsLetterActivity next.
        assertEquals(NewsLetterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Clearing stored user data logs out, so the tab again asks for RegisterActivity.
        new UserDataProvider(main).clearUserData();
        assertFalse(loggedIn());
        RegisterActivity closed = open(tapLoginTab());
        click(closed, R.id.prelogin_close_button);
        assertTrue(closed.isFinishing());
        // Closing the pre-login screen finishes it with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    @Test
    public void newsletterIntentOpensNewsletterAndAcceptIsSent() throws Exception {
        Profile profile = NewProfileRestApi.getInstance(main).register("newsletter@example.com", "pw", null, null, null, false, Map.of());
        // A MainActivity started from the newsletter intent has to start NewsLetterActivity at
        // once.
        MainActivity started = Robolectric.buildActivity(MainActivity.class, MainActivity.createNewsletterIntent(main, true)).setup().get();
        Intent next = shadowOf(started).getNextStartedActivity();
        assertEquals(NewsLetterActivity.class.getName(), next.getComponent().getClassName());
        NewsLetterActivity newsletter = Robolectric.buildActivity(NewsLetterActivity.class, next).setup().get();
        click(newsletter, R.id.buttonAccept);
        await(newsletter::isFinishing);
        // The acceptance is checked on the server's profile, read with the token from the
        // registration.
        assertTrue(RegiocastApi.profile(profile.getToken()).getNewsletter());
    }
}

/*
 * Hosts the login flow in a single fragment container. onCreate places the pre-login or login
 * fragment there on a fresh start, and show swaps in each next step on the back stack. The
 * layout's own title view mirrors the activity title. Fragments use call to run server requests
 * behind a progress bar. They use the static filled, matches and text helpers to check form fields
 * before a request.
 */
package com.obvetix.radiolikemee.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.ActivityRegisterBinding;
import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.ui.fragments.login.LoginFragment;
import com.obvetix.radiolikemee.ui.fragments.login.PreLoginFragment;

import java.util.concurrent.Callable;

/**
 * Pre-login, login, registration and password reset. A login or registration that succeeds finishes
 * with RESULT_OK and the caller's extras; close and back finish with RESULT_CANCELED.
 */
public class RegisterActivity extends AppCompatActivity {
    /**
     * Extra flag set by createPreLoginIntent. When it is absent, the screen opens on plain login.
     */
    private static final String EXTRA_PRE_LOGIN = "pre_login";
    private ActivityRegisterBinding binding;

    public static Intent createPreLoginIntent(Context context, int from) {
        // The from value travels as an extra and returns to the caller unchanged, because
        // onLoggedIn copies every extra into the result.
        return createLoginIntent(context).putExtra(EXTRA_PRE_LOGIN, true).putExtra("from", from);
    }

    public static Intent createLoginIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The built-in title is hidden because onTitleChanged writes the title into the layout's
        // own text view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // On recreation the fragment manager restores the current step. So the first fragment is
        // placed only on a fresh start, since placing it again would replace the restored step.
        if (savedInstanceState == null) {
            Fragment first = getIntent().getBooleanExtra(EXTRA_PRE_LOGIN, false) ? new PreLoginFragment() : new LoginFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, first).commit();
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        binding.actionBarTitle.setText(title);
    }

    public void show(Fragment fragment) {
        // addToBackStack lets back return to the previous step before it leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
    }

    public void close() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** A login of a profile that has not subscribed asks for the newsletter after it (ARG_NEWSLETTER). */
    public void onLoggedIn(boolean askNewsletter) {
        // putExtras(getIntent()) copies every extra of the starting intent. The caller therefore
        // sees its own extras, such as from, next to the optional newsletter flag.
        Intent result = new Intent().putExtras(getIntent());
        setResult(RESULT_OK, askNewsletter ? result.putExtra("ARG_NEWSLETTER", true) : result);
        finish();
    }

    /** Runs a server call off the main thread with the progress shown; a failure shows the server's message. */
    public <T> void call(Callable<T> call, Consumer<T> onSuccess) {
        binding.progressBarIntro.setVisibility(View.VISIBLE);
        NewProfileRestApi.call(call, (result, error) -> {
            // The progress bar is hidden before either outcome is handled. On error the message is
            // shown and onSuccess is never called.
            binding.progressBarIntro.setVisibility(View.GONE);
            if (error != null) {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                onSuccess.accept(result);
            }
        });
    }

    /** Marks each empty field; true when none is empty. */
    public static boolean filled(EditText... fields) {
        boolean filled = true;
        // Every field is checked without stopping at the first empty one, so all empty fields are
        // marked at once. With no fields passed, the result is true.
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText())) {
                field.setError(field.getContext().getString(R.string.login_error_empty_field));
                filled = false;
            }
        }
        return filled;
    }

    /** Marks the repeat field unless both passwords match. */
    public static boolean matches(EditText password, EditText repeat) {
        // The comparison is exact and case sensitive, so any difference in whitespace counts as a
        // mismatch.
        if (text(password).equals(text(repeat))) {
            return true;
        }
        repeat.setError(repeat.getContext().getString(R.string.login_error_password_mismatch));
        return false;
    }

    public static String text(EditText field) {
        // Turns the field's editable content into a plain String for comparisons and requests.
        return field.getText().toString();
    }
}

/*
 * Collects registration data and registers through NewProfileRestApi via RegisterActivity's call.
 * The title is chosen on SelectTitleFragment, the birthday comes from a date picker and the
 * country from a list dialog. The binding and title are fields because the fragment result
 * listener and the dialogs write to them after onCreateView has returned. On success the
 * activity's onLoggedIn gets false.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.FragmentRegisterBinding;
import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegisterFragment extends Fragment {
    /**
     * Set in onCreateView and used later by the result listener and the dialog callbacks.
     */
    private FragmentRegisterBinding binding;
    /**
     * Stays null until a title is picked, and is passed to register as it is.
     */
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with this fragment as lifecycle owner. A result set by
        // SelectTitleFragment before it pops is delivered once this fragment is started again,
        // when the binding exists.
        getParentFragmentManager().setFragmentResultListener(SelectTitleFragment.KEY_TITLE, this, (key, result) -> {
            title = result.getString(SelectTitleFragment.KEY_TITLE);
            binding.selectedTitle.setText(title);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        RegisterActivity activity = (RegisterActivity) requireActivity();
        binding.selectTitle.setOnClickListener(v -> activity.show(new SelectTitleFragment()));
        binding.registrationBirthday.setOnClickListener(v -> onBirthDayClicked());
        binding.selectCountry.setOnClickListener(v -> onCountryClicked());
        binding.registerButton.setOnClickListener(v -> register(activity));
        activity.setTitle(R.string.register_screen_title);
        return binding.getRoot();
    }

    /** Picks the birthday and shows it as day.month.year. */
    private void onBirthDayClicked() {
        Calendar today = Calendar.getInstance();
        // The picker opens on today, and months arrive zero based: picking 5 March 2001 gives day
        // 5, month 2 and year 2001, shown as 05.03.2001.
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> binding.registrationBirthday.setText(
                String.format(Locale.GERMANY, "%02d.%02d.%d", day, month + 1, year)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onCountryClicked() {
        String[] countries = getResources().getStringArray(R.array.register_countries);
        new AlertDialog.Builder(requireContext()).setTitle(R.string.register_country)
                .setItems(countries, (dialog, which) -> binding.selectedCountry.setText(countries[which])).show();
    }

    private void register(RegisterActivity activity) {
        // Email and both passwords must be filled and the two passwords must match before anything
        // else is checked.
        if (!RegisterActivity.filled(binding.registrationEmail, binding.registrationPassword, binding.registrationPasswordRepeat)
                || !RegisterActivity.matches(binding.registrationPassword, binding.registrationPasswordRepeat)) {
            return;
        }
        // The privacy box is checked only after the field checks, so its toast appears only once
        // those pass.
        if (!binding.privacyCheckBox.isChecked()) {
            Toast.makeText(activity, R.string.register_error_privacy, Toast.LENGTH_LONG).show();
            return;
        }
        NewProfileRestApi api = NewProfileRestApi.getInstance(activity);
        // Only the email is trimmed; names and details are sent as typed.
        String email = RegisterActivity.text(binding.registrationEmail).trim();
        String password = RegisterActivity.text(binding.registrationPassword);
        String firstName = RegisterActivity.text(binding.registrationFirstName);
        String lastName = RegisterActivity.text(binding.registrationLastName);
        boolean newsletter = binding.newsLetterCheckBox.isChecked();
        // Every key is always put, even when its field is blank.
        Map<String, String> details = new HashMap<>();
        details.put("phone", RegisterActivity.text(binding.registrationPhone));
        // Birthday and country are read straight from the TextViews that the dialogs wrote to, not
        // through text.
        details.put("birthday", binding.registrationBirthday.getText().toString());
        details.put("street", RegisterActivity.text(binding.registrationStreet));
        details.put("street_number", RegisterActivity.text(binding.registrationStreetNumber));
        details.put("zip_code", RegisterActivity.text(binding.registrationZipCode));
        details.put("place", RegisterActivity.text(binding.registrationPlace));
        details.put("country", binding.selectedCountry.getText().toString());
        // title is read when the button is pressed, so the latest result from SelectTitleFragment
        // is the one sent.
        activity.call(() -> api.register(email, password, title, firstName, lastName, newsletter, details),
                profile -> activity.onLoggedIn(false));
    }
}

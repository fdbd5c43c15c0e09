package com.obvetix.radiolikemee.ui.fragments.login;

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

public class RegisterFragment extends Fragment {
    private FragmentRegisterBinding binding;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        binding.registerButton.setOnClickListener(v -> register(activity));
        activity.setTitle(R.string.register_screen_title);
        return binding.getRoot();
    }

    private void register(RegisterActivity activity) {
        FragmentRegisterBinding b = binding;
        if (!RegisterActivity.filled(b.registrationEmail, b.registrationPassword, b.registrationPasswordRepeat)
                || !RegisterActivity.matches(b.registrationPassword, b.registrationPasswordRepeat)) {
            return;
        }
        if (!b.privacyCheckBox.isChecked()) {
            Toast.makeText(activity, R.string.register_error_privacy, Toast.LENGTH_LONG).show();
            return;
        }
        NewProfileRestApi api = NewProfileRestApi.getInstance(activity);
        String email = RegisterActivity.text(b.registrationEmail).trim();
        String password = RegisterActivity.text(b.registrationPassword);
        String firstName = RegisterActivity.text(b.registrationFirstName);
        String lastName = RegisterActivity.text(b.registrationLastName);
        boolean newsletter = b.newsLetterCheckBox.isChecked();
        activity.call(() -> api.register(email, password, title, firstName, lastName, newsletter), profile -> activity.onLoggedIn());
    }
}

/*
 * Logs in with email and password through NewProfileRestApi, run by the hosting RegisterActivity's
 * call. On success it tells the activity whether the returned profile lacks the newsletter. The
 * other links push the forgot password screen or the register screen, or close the activity.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.FragmentLoginBinding;
import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;

public class LoginFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding binding = FragmentLoginBinding.inflate(inflater, container, false);
        RegisterActivity activity = (RegisterActivity) requireActivity();
        NewProfileRestApi api = NewProfileRestApi.getInstance(activity);
        binding.loginButton.setOnClickListener(v -> {
            if (RegisterActivity.filled(binding.emailEditTextLogin, binding.passwordEditTextLogin)) {
                String email = RegisterActivity.text(binding.emailEditTextLogin).trim();
                // Only the email is trimmed; the password is sent as typed.
                String password = RegisterActivity.text(binding.passwordEditTextLogin);
                // onLoggedIn gets true when the profile's getNewsletter is false, and false when
                // it is true.
                activity.call(() -> api.login(email, password), profile -> activity.onLoggedIn(!profile.getNewsletter()));
            }
        });
        binding.forgotPasswordLoginScreen.setOnClickListener(v -> activity.show(new ForgotPasswordFragment()));
        binding.tvRegister.setOnClickListener(v -> activity.show(new RegisterFragment()));
        binding.tvContinueLoginScreen.setOnClickListener(v -> activity.close());
        activity.setTitle(R.string.login_screen_title);
        return binding.getRoot();
    }
}

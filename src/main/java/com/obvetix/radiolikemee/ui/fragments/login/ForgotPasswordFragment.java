/*
 * Runs the password reset in two steps on one screen. The first button asks the server to mail a
 * code to the trimmed email, and on success it swaps the email container for the code container.
 * The second button sends the email, code and new password, then shows a toast and pops back. Both
 * server calls go through the hosting RegisterActivity's call, which takes the background work and
 * a callback that gets its result.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.FragmentForgotPasswordBinding;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;

/** Asks for the email, which gets a code by mail, then for that code and the new password. */
public class ForgotPasswordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentForgotPasswordBinding b = FragmentForgotPasswordBinding.inflate(inflater, container, false);
        RegisterActivity activity = (RegisterActivity) requireActivity();
        b.forgotPasswordSendNewPass.setOnClickListener(v -> {
            // Nothing is requested unless the email input passes RegisterActivity.filled.
            if (RegisterActivity.filled(b.forgotPasswordEmailInput)) {
                String email = RegisterActivity.text(b.forgotPasswordEmailInput).trim();
                activity.call(() -> RegiocastApi.requestPasswordReset(email), code -> {
                    b.emailContainer.setVisibility(View.GONE);
                    b.passwordCodeContainer.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, R.string.forgot_password_code_sent, Toast.LENGTH_LONG).show();
                });
            }
        });
        b.forgotPasswordSetNewPass.setOnClickListener(v -> {
            if (RegisterActivity.filled(b.forgotPasswordCodeInput, b.forgotPasswordNewPassInput, b.forgotPasswordNewPassRepeatInput)
                    && RegisterActivity.matches(b.forgotPasswordNewPassInput, b.forgotPasswordNewPassRepeatInput)) {
                // Read again from the email input, which is hidden now but still holds what the
                // first step sent.
                String email = RegisterActivity.text(b.forgotPasswordEmailInput).trim();
                String code = RegisterActivity.text(b.forgotPasswordCodeInput).trim();
                // The password is not trimmed, so leading or trailing spaces stay part of it.
                String password = RegisterActivity.text(b.forgotPasswordNewPassInput);
                activity.call(() -> {
                    RegiocastApi.resetPassword(email, code, password);
                    // The reset gives back no value, so true is returned to give the callback
                    // something to receive.
                    return true;
                }, done -> {
                    Toast.makeText(activity, R.string.forgot_password_done, Toast.LENGTH_LONG).show();
                    getParentFragmentManager().popBackStack();
                });
            }
        });
        b.cancelEmail.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        b.cancelNewPass.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        activity.setTitle(R.string.forgot_password_screen_title);
        return b.getRoot();
    }
}

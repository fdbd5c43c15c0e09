/*
 * Builds the settings screen from one layout, and the profile flag given to newInstance hides the
 * block of settings entries so the same screen can show only the profile. Taps on push
 * notifications and contact hand new fragments to the host activity, which must implement
 * Listener. The wdw toggle starts from WdwHelper's state and writes its changes through
 * UserDataProvider. Logout clears the stored user data, logs out of the chat and redraws the
 * profile area as logged out.
 */
package com.obvetix.radiolikemee.ui.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.FragmentWwdSettingsBinding;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.notification.NotificationTopicsFragment;
import com.obvetix.radiolikemee.wdw.WdwHelper;
import com.obvetix.regiocastapi.model.login.Profile;

import sdk.chat.ChatService;

/** The settings entries and the profile; the profile variant shows the profile only. */
public class SettingsFragment extends MainFragment {

    /**
     * onCreateView needs this flag. The flag is stored in the arguments under "profile", and
     * requireArguments throws for an instance built without them.
     */
    public static SettingsFragment newInstance(boolean profile) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("profile", profile);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // This cast requires the host activity to implement Listener. Any other host fails with a
        // ClassCastException as soon as the view is built.
        Listener listener = (Listener) requireActivity();
        UserDataProvider userData = new UserDataProvider(requireContext());
        view.findViewById(R.id.settingsEntries).setVisibility(requireArguments().getBoolean("profile") ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.settingsPushNotifications).setOnClickListener(v -> listener.showFragment(
                NotificationTopicsFragment.newInstance(), getString(R.string.push_notifications_title), NotificationTopicsFragment.class.getName()));
        view.findViewById(R.id.settingsContact).setOnClickListener(v -> listener.showFragment(
                new ContactFragment(), getString(R.string.settings_contact), ContactFragment.TAG));
        FragmentWwdSettingsBinding wdw = FragmentWwdSettingsBinding.bind(view.findViewById(R.id.settingsWdw));
        wdw.wdwToggleButton.setChecked(WdwHelper.isEnabled());
        wdw.wdwToggleButton.setOnCheckedChangeListener((button, checked) -> userData.setWdwEnabled(checked));
        // The steps run in order: stored data is cleared first, then the profile area is redrawn
        // with null. That shows the logged-out text and hides this button.
        view.findViewById(R.id.settingsLogout).setOnClickListener(v -> {
            userData.clearUserData();
            ChatService.logout();
            showProfile(view, null);
        });
        showProfile(view, userData.getProfile());
        return view;
    }

    /**
     * A null profile means logged out: the name field gets the logged-out string and the logout
     * button is hidden. Otherwise the email is shown and logout is offered.
     */
    private void showProfile(View view, Profile profile) {
        ((TextView) view.findViewById(R.id.settingsProfileName)).setText(profile == null ? getString(R.string.settings_logged_out) : profile.getEmail());
        view.findViewById(R.id.settingsLogout).setVisibility(profile == null ? View.GONE : View.VISIBLE);
    }
}

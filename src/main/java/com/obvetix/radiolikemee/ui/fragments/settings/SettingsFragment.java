package com.obvetix.radiolikemee.ui.fragments.settings;

import android.os.Bundle;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class SettingsFragment extends MainFragment {

    public static SettingsFragment newInstance(boolean profile) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("profile", profile);
        fragment.setArguments(arguments);
        return fragment;
    }
}

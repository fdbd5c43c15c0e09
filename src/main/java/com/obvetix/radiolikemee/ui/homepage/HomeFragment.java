package com.obvetix.radiolikemee.ui.homepage;

import android.os.Bundle;

import com.obvetix.radiolikemee.model.CommandNew;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class HomeFragment extends MainFragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public static HomeFragment newInstance(CommandNew command) {
        HomeFragment fragment = new HomeFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("command", command);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void refresh() {
    }
}

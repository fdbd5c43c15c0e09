package com.obvetix.radiolikemee.ui.fragments.settings;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class ContactFragment extends MainFragment {
    public static final String TAG = ContactFragment.class.getName();

    public void setCategory(String category) {
    }
}

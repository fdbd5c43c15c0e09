package com.obvetix.radiolikemee.ui.fragments.login;

import androidx.fragment.app.Fragment;

public class PreLoginFragment extends Fragment {
    public static final boolean isPreLoginEnabled = true;
}

package com.obvetix.radiolikemee.ui.fragments.settings;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class SelectIssueFragment extends MainFragment {

    public interface Listener {
        void showContactFragment(String category);
    }
}

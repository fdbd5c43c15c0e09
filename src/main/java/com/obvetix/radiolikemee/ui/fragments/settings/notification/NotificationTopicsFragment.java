package com.obvetix.radiolikemee.ui.fragments.settings.notification;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class NotificationTopicsFragment extends MainFragment {

    public static NotificationTopicsFragment newInstance() {
        return new NotificationTopicsFragment();
    }
}

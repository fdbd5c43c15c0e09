package com.obvetix.radiolikemee.ui.fragments.alarm.alarmlist;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class AlarmFragment extends MainFragment {

    public static AlarmFragment newInstance() {
        return new AlarmFragment();
    }
}

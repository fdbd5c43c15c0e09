package com.obvetix.radiolikemee.ui.fragments.alarm.setalarm;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class SetAlarmFragment extends MainFragment {

    public void updateOptions(int views, boolean vibration, boolean luxifyFunction) {
    }
}

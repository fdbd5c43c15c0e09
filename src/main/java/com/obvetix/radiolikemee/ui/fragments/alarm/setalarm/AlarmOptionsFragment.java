package com.obvetix.radiolikemee.ui.fragments.alarm.setalarm;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class AlarmOptionsFragment extends MainFragment {

    public int getViews() {
        return 0;
    }

    public boolean isVibrationEnabled() {
        return false;
    }

    public boolean isLuxifyFunctionEnabled() {
        return false;
    }
}

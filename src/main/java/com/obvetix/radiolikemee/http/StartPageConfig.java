package com.obvetix.radiolikemee.http;

import android.content.Context;

import com.obvetix.regiocastapi.model.Config;

public final class StartPageConfig {
    private StartPageConfig() {
    }

    public static Config getConfig(Context context) {
        return null;
    }
}

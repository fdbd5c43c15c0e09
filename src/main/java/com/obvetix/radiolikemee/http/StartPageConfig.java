package com.obvetix.radiolikemee.http;

import android.content.Context;

import com.obvetix.regiocastapi.model.Config;

/** The config of the start page that HomeFragment loaded last; null before. */
public final class StartPageConfig {
    private static Config config;

    private StartPageConfig() {
    }

    public static Config getConfig(Context context) {
        return config;
    }

    public static void setConfig(Config loaded) {
        config = loaded;
    }
}

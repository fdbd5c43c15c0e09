/*
 * Persists three start-up flags in the private user_preferences file. Each getter has its own
 * default, and every setter writes with apply, which updates memory at once and writes to disk
 * later.
 */
package com.obvetix.radiolikemee.commons;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {
    private static final String KEY_APP_STARTED = "app_started";
    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_BATTERY_DIALOG_SHOWN = "battery_dialog_shown";
    private final SharedPreferences preferences;

    private UserPreferences(Context context) {
        preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public static UserPreferences getInstance(Context context) {
        // Each call builds a new wrapper on the application context, so no activity is held.
        // Android returns the same SharedPreferences object for the same name.
        return new UserPreferences(context.getApplicationContext());
    }

    public boolean isAppStarted() {
        return preferences.getBoolean(KEY_APP_STARTED, false);
    }

    public void setAppStarted(boolean started) {
        preferences.edit().putBoolean(KEY_APP_STARTED, started).apply();
    }

    public boolean isFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until setFirstRun(false) is
        // called.
        return preferences.getBoolean(KEY_FIRST_RUN, true);
    }

    public void setFirstRun(boolean firstRun) {
        preferences.edit().putBoolean(KEY_FIRST_RUN, firstRun).apply();
    }

    public boolean isBatteryDialogPending() {
        // Stays pending until markBatteryDialogShown. Nothing in this class makes it pending
        // again.
        return !preferences.getBoolean(KEY_BATTERY_DIALOG_SHOWN, false);
    }

    public void markBatteryDialogShown() {
        preferences.edit().putBoolean(KEY_BATTERY_DIALOG_SHOWN, true).apply();
    }
}

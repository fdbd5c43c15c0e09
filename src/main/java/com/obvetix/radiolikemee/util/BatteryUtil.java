/*
 * Checks whether the app's background work is restricted, and opens the app's own system details
 * screen, where battery use can be changed.
 */
package com.obvetix.radiolikemee.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class BatteryUtil {

    /** True when the user restricted the app's background work (battery settings). */
    public boolean isBatteryRestricted(Context context) {
        // ActivityManager.isBackgroundRestricted exists only from API 28 on.
        return context.getSystemService(ActivityManager.class).isBackgroundRestricted();
    }

    public void openBatterySettings(Context context) {
        // The package URI names this app, so the settings open its details page rather than the
        // list of apps.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}

/*
 * Reports whether the device is interactive, using the PowerManager system service of the given
 * context.
 */
package de.ralnelin.alarm.util;

import android.content.Context;
import android.os.PowerManager;

public class ScreenState {

    public static boolean isScreenOn(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}

/*
 * Writes msg at debug level under the caller's tag through android.util.Log.
 */
package de.ralnelin.alarm.log;

import android.util.Log;

public class DebugLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}

/*
 * Writes msg at info level under the caller's tag through android.util.Log.
 */
package de.ralnelin.alarm.log;

import android.content.Context;
import android.util.Log;

public class AppLogger {

    public static void log(Context context, String tag, String msg) {
        Log.i(tag, msg);
    }
}

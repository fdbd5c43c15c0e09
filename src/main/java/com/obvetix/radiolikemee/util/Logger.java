/*
 * Thin wrappers around android.util.Log. debug takes the caller's tag, while error always logs
 * under the fixed TAG.
 */
package com.obvetix.radiolikemee.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "RadioLikeMee";

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}

/*
 * Calls RegiocastApi.init. It must run before any server call, because init sets the lateinit base
 * address.
 */
package de.ralnelin.alarm.scheduler;

import android.content.Context;

import com.obvetix.regiocastapi.RegiocastApi;

/** Sets up what the alarm screens and receiver use: the content server client. */
public class AlarmInitializer {

    public static void initialize(Context context) {
        RegiocastApi.init(context);
    }
}

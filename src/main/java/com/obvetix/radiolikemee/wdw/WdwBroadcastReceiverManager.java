/*
 * Registers and unregisters a receiver for the single WDW alert action. unregister can be called
 * whether or not register ran before it.
 */
package com.obvetix.radiolikemee.wdw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** The WDW broadcast: its action is the message shown to the user. */
public final class WdwBroadcastReceiverManager {
    public static final String ACTION_WDW_ALERT = "com.obvetix.radiolikemee.wdw.ALERT";

    private WdwBroadcastReceiverManager() {
    }

    public static void register(Context context, BroadcastReceiver receiver) {
        // Because the receiver is not exported, broadcasts from other apps do not reach it; only
        // this app can deliver the action.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ACTION_WDW_ALERT), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** The receiver is registered only while WDW is enabled. */
    public static void unregister(Context context, BroadcastReceiver receiver) {
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // It is swallowed here, so callers may always unregister.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // WDW was off when the receiver would have been registered
        }
    }
}

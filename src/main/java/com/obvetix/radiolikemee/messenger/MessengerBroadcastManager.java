package com.obvetix.radiolikemee.messenger;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class MessengerBroadcastManager {
    private MessengerBroadcastManager() {
    }

    public static void register(Context context, BroadcastReceiver receiver) {
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
    }
}

package com.obvetix.radiolikemee.wdw;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class WdwBroadcastReceiverManager {
    private WdwBroadcastReceiverManager() {
    }

    public static void register(Context context, BroadcastReceiver receiver) {
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
    }
}

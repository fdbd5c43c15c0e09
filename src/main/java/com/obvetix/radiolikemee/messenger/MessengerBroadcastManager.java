package com.obvetix.radiolikemee.messenger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import sdk.chat.ChatService;

/** Registers receivers for the chat service's unread-count broadcast. */
public final class MessengerBroadcastManager {
    private MessengerBroadcastManager() {
    }

    public static void register(Context context, BroadcastReceiver receiver) {
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ChatService.ACTION_UNREAD_COUNT_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}

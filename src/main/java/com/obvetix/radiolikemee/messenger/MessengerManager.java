package com.obvetix.radiolikemee.messenger;

import android.app.Activity;
import android.content.Context;

import com.obvetix.kommunicate_customization.core.KmUnreadMessagesCallback;
import com.obvetix.radiolikemee.model.MenuItem;

import sdk.chat.ChatService;

public final class MessengerManager {
    private MessengerManager() {
    }

    /** True when the activity was opened from a chat notification. */
    public static boolean isChatActivity(Activity activity) {
        return activity.getIntent().getBooleanExtra(ChatService.EXTRA_CHAT_LAUNCH, false);
    }

    public static boolean isGeneralMessageEnabled() {
        return true;
    }

    public static boolean isReady() {
        return ChatService.isStarted();
    }

    public static boolean isMessengerItem(MenuItem item) {
        return item.getId() == MenuItem.MESSENGER;
    }

    public static void getUnreadCount(Context context, KmUnreadMessagesCallback callback) {
        if (ChatService.isStarted()) {
            callback.onSuccess(ChatService.getUnreadCount());
        } else {
            callback.onFailure();
        }
    }
}

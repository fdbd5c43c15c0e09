package com.obvetix.radiolikemee.messenger;

import android.app.Activity;
import android.content.Context;

import com.obvetix.kommunicate_customization.core.KmUnreadMessagesCallback;
import com.obvetix.radiolikemee.model.MenuItem;

public final class MessengerManager {
    private MessengerManager() {
    }

    public static boolean isChatActivity(Activity activity) {
        return false;
    }

    public static boolean isGeneralMessageEnabled() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isMessengerItem(MenuItem item) {
        return item.getId() == MenuItem.MESSENGER;
    }

    public static void getUnreadCount(Context context, KmUnreadMessagesCallback callback) {
    }
}

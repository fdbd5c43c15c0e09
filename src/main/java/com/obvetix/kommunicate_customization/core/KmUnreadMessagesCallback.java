/*
 * Receives either an unread message count or a failure that carries no cause.
 */
package com.obvetix.kommunicate_customization.core;

public interface KmUnreadMessagesCallback {
    void onSuccess(int unreadCount);

    void onFailure();
}

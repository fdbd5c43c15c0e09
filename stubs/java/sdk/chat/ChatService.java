// Stands in for the chat SDK behind the messenger: its chat service keeps the login, the conversations (messages per topic) and the unread count on the device, drops them on logout, and announces each change of the unread count by a broadcast.
package sdk.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChatService {
    public static final String ACTION_UNREAD_COUNT_CHANGED = "sdk.chat.UNREAD_COUNT_CHANGED";
    /** Set on the intent that opens the app from a chat notification. */
    public static final String EXTRA_CHAT_LAUNCH = "sdk.chat.CHAT_LAUNCH";
    private static Context context;

    private ChatService() {
    }

    public static void init(Context context) {
        ChatService.context = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("sdk_chat", Context.MODE_PRIVATE);
    }

    public static void start(String token) {
        prefs().edit().putString("token", token).commit();
    }

    /** Ends the login: the token, the conversations and the unread counts are gone. */
    public static synchronized void logout() {
        prefs().edit().clear().commit();
        context.sendBroadcast(new Intent(ACTION_UNREAD_COUNT_CHANGED).setPackage(context.getPackageName()));
    }

    public static boolean isStarted() {
        return prefs().contains("token");
    }

    public static int getUnreadCount() {
        int count = 0;
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (entry.getKey().startsWith("unread:")) count += (Integer) entry.getValue();
        }
        return count;
    }

    public static synchronized List<String> getMessages(String topic) {
        List<String> messages = new ArrayList<>();
        for (String message; (message = prefs().getString("message:" + topic + ":" + messages.size(), null)) != null; ) {
            messages.add(message);
        }
        return messages;
    }

    /** A message of the user. */
    public static synchronized void send(String topic, String text) {
        prefs().edit().putString("message:" + topic + ":" + getMessages(topic).size(), text).commit();
    }

    /** A message of the other side: unread until the topic's conversation is read. */
    public static synchronized void receive(String topic, String text) {
        send(topic, text);
        setUnread(topic, prefs().getInt("unread:" + topic, 0) + 1);
    }

    public static synchronized void markRead(String topic) {
        if (prefs().getInt("unread:" + topic, 0) > 0) setUnread(topic, 0);
    }

    private static void setUnread(String topic, int count) {
        prefs().edit().putInt("unread:" + topic, count).commit();
        context.sendBroadcast(new Intent(ACTION_UNREAD_COUNT_CHANGED).setPackage(context.getPackageName()));
    }
}

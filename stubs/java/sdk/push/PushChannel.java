// Stands in for the push SDK's channel: the tags (topics) this device is subscribed to, kept for this process.
package sdk.push;

import java.util.HashSet;
import java.util.Set;

public final class PushChannel {
    private static final Set<String> tags = new HashSet<>();

    private PushChannel() {
    }

    public static synchronized void addTag(String tag) {
        tags.add(tag);
    }

    public static synchronized void removeTag(String tag) {
        tags.remove(tag);
    }

    public static synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }
}

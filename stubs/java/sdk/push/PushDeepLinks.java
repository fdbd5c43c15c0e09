// Stands in for the push SDK's deep-link handling: a push message opened by the user hands its deep link to the listener.
package sdk.push;

public final class PushDeepLinks {
    public interface Listener {
        boolean onDeepLink(String deepLink);
    }

    private static Listener listener;

    private PushDeepLinks() {
    }

    public static void setListener(Listener newListener) {
        listener = newListener;
    }

    /** What the SDK does when a push message with a deep link is opened. */
    public static boolean open(String deepLink) {
        return listener != null && listener.onDeepLink(deepLink);
    }
}

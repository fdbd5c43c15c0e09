// Stands in for the analytics SDKs: accepts the start call and the events, sends nothing.
package sdk.analytics;

import android.content.Context;

public final class Analytics {
    private Analytics() {
    }

    public static void start(Context context) {
    }

    public static void logEvent(String category, String action) {
    }
}

// Stands in for the ad SDK's VAST tracking: it keeps each reported impression instead of calling the ad server.
package sdk.ads;

import java.util.ArrayList;
import java.util.List;

public final class VastTracker {
    private static final List<String> impressions = new ArrayList<>();

    private VastTracker() {
    }

    public static synchronized void trackImpression(String creativeUrl) {
        impressions.add(creativeUrl);
    }

    /** The creatives whose impressions were reported so far. */
    public static synchronized List<String> impressions() {
        return new ArrayList<>(impressions);
    }
}

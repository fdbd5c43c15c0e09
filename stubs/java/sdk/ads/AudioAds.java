// Stands in for the ad SDK's audio ads: it serves the pre-roll a caller has booked for a media item
// (once; none otherwise) and connects the individual-ads web socket of items booked for individual ads.
package sdk.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AudioAds {
    private static final Map<String, String> preRolls = new HashMap<>();
    private static final Set<String> individualAds = new HashSet<>();

    private AudioAds() {
    }

    public static synchronized void bookPreRoll(String mediaId, String adUrl) {
        preRolls.put(mediaId, adUrl);
    }

    public static synchronized void bookIndividualAds(String mediaId) {
        individualAds.add(mediaId);
    }

    /** The booked pre-roll's audio URL, or null. */
    public static synchronized String requestPreRoll(String mediaId) {
        return preRolls.remove(mediaId);
    }

    public static synchronized boolean hasIndividualAds(String mediaId) {
        return individualAds.contains(mediaId);
    }

    /** Opens the web socket over which the ad server inserts ads into the item's stream. */
    public static void connectWebSocket(String mediaId, String playType, Runnable onConnected) {
        onConnected.run();
    }
}

/*
 * Starts the analytics SDK with the application context and forwards category and action events to
 * it.
 */
package com.obvetix.radiolikemee.commons.tracking;

import android.content.Context;

import sdk.analytics.Analytics;

public final class EventTracker {
    private EventTracker() {
    }

    public static void initialize(Context context) {
        Analytics.start(context.getApplicationContext());
    }

    public static void trackEvent(Context context, String category, String action) {
        Analytics.logEvent(category, action);
    }
}

/*
 * Forwards to ConsentLayer.show so callers need not import the consent SDK. Both flags are passed
 * through unchanged.
 */
package com.obvetix.radiolikemee.usercentrics;

import android.app.Activity;

import sdk.consent.ConsentLayer;

public final class UserCentricsUtils {
    private UserCentricsUtils() {
    }

    public static void showConsent(Activity activity, boolean settingsLayer, boolean dismissible) {
        ConsentLayer.show(activity, settingsLayer, dismissible);
    }
}

/*
 * Reports a banner impression to the ad SDK's VastTracker, identified by the banner's image URL.
 */
package com.obvetix.radiolikemee.ads;

import android.content.Context;

import sdk.ads.VastTracker;

public final class VastTracking {
    private VastTracking() {
    }

    public static void trackImpression(Context context, BannerInfo bannerInfo) {
        VastTracker.trackImpression(bannerInfo.getImageUrl());
    }
}

package com.obvetix.radiolikemee.ads;

import android.content.Context;

public final class VastTracking {
    private VastTracking() {
    }

    public static void trackImpression(Context context, BannerInfo bannerInfo) {
    }
}

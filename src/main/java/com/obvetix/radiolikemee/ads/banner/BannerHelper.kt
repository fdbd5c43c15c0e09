/*
 * Defines the broadcast that carries a banner and turns a received intent back into a BannerInfo.
 * register and unregister wrap the receiver calls and must be paired on the same context.
 * getBannerInfo returns null for any other action, and each missing extra becomes null.
 */
package com.obvetix.radiolikemee.ads.banner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.obvetix.radiolikemee.ads.BannerInfo

/** The banner broadcast: its image and click URLs, its type and its duration in seconds. */
object BannerHelper {
    const val ACTION_BANNER = "com.obvetix.radiolikemee.action_banner"
    const val EXTRA_IMAGE_URL = "banner_image_url"
    const val EXTRA_CLICK_URL = "banner_click_url"
    const val EXTRA_TYPE = "banner_type"
    const val EXTRA_DURATION = "banner_duration"

    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(ACTION_BANNER), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    @JvmStatic
    fun unregister(context: Context, receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
    }
}

/**
 * hasExtra lets a missing duration become null instead of 0. A duration stored with a type other
 * than Long still reads as 0.
 */
fun getBannerInfo(intent: Intent): BannerInfo? =
    if (intent.action != BannerHelper.ACTION_BANNER) null
    else BannerInfo(
        intent.getStringExtra(BannerHelper.EXTRA_IMAGE_URL),
        intent.getStringExtra(BannerHelper.EXTRA_CLICK_URL),
        intent.getStringExtra(BannerHelper.EXTRA_TYPE),
        if (intent.hasExtra(BannerHelper.EXTRA_DURATION)) intent.getLongExtra(BannerHelper.EXTRA_DURATION, 0) else null
    )

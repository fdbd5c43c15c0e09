package com.obvetix.radiolikemee.ads.banner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvetix.radiolikemee.ads.BannerInfo

object BannerHelper {
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver) {
    }

    @JvmStatic
    fun unregister(context: Context, receiver: BroadcastReceiver) {
    }
}

fun getBannerInfo(intent: Intent): BannerInfo? = null

/*
 * Reports connectivity from the active network's info. A missing service or no active network
 * yields false.
 */
package com.obvetix.radiolikemee.util

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean =
    context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

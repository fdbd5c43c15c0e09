/*
 * Reads the advertising id from the preferences file named after the package, which is the file
 * the default SharedPreferences use.
 */
package com.obvetix.radiolikemee.commons

import android.content.Context

/**
 * The app's default preferences.
 */
object PrefManager {
    private const val KEY_ADVERTISING_ID = "advertising_id"

    private fun prefs(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Returns null when no id was ever stored.
     */
    @JvmStatic
    fun getAdvertisingId(context: Context): String? = prefs(context).getString(KEY_ADVERTISING_ID, null)
}

/*
 * Starts the launcher through the MAIN/HOME intent in a new task. The calling activity is not
 * finished, only moved behind.
 */
package com.obvetix.radiolikemee.util

import android.app.Activity
import android.content.Intent

/** Leaves the app running and shows the home screen. */
fun minimizeApp(activity: Activity) {
    activity.startActivity(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

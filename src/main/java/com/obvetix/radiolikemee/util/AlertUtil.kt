/*
 * Shows a one-button alert about missing connectivity at once. The caller's listener runs when
 * that button is pressed. The dialog needs a context that can host a window, such as an Activity.
 */
package com.obvetix.radiolikemee.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.obvetix.radiolikemee.R

fun showNoInternetAlert(context: Context, onButton: DialogInterface.OnClickListener) {
    AlertDialog.Builder(context)
        .setTitle(R.string.popup_no_internet_title)
        .setMessage(R.string.popup_no_internet_message)
        .setPositiveButton(R.string.popup_no_internet_button, onButton)
        .show()
}

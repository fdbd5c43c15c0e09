/*
 * Static helpers for null-guarded callbacks, dp-to-pixel conversion, a long snackbar with one
 * action, and an OK/Cancel confirmation dialog.
 */
package com.obvetix.radiolikemee.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.obvetix.radiolikemee.R;

import java.util.function.Consumer;

public final class Util {
    private Util() {
    }

    /**
     * On null nothing happens, and action is never called.
     */
    public static <T> void ifNotNull(T value, Consumer<T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Multiplies dp by the screen density and rounds: 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void showSnackbar(View view, int message, int action, View.OnClickListener onAction) {
        // message and action are string resource ids. The snackbar stays for the long duration
        // unless its action is pressed.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(action, onAction).show();
    }

    /**
     * onConfirm runs only for OK. Cancel has no listener and just dismisses the dialog.
     */
    public static void showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok_text, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

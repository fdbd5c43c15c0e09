// Stands in for the consent-management SDK: its consent layer, shown as a plain dialog.
package sdk.consent;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentLayer {
    private ConsentLayer() {
    }

    public static void show(Activity activity, boolean settingsLayer, boolean dismissible) {
        new AlertDialog.Builder(activity)
                .setTitle(settingsLayer ? "Privacy settings" : "Privacy")
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(dismissible)
                .show();
    }
}

package com.obvetix.radiolikemee.ui.dialogs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class WdwAlertDialog extends DialogFragment {

    public static WdwAlertDialog newInstance(String message) {
        WdwAlertDialog dialog = new WdwAlertDialog();
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        dialog.setArguments(arguments);
        return dialog;
    }
}

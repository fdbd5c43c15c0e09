/*
 * A ProgressBar that only passes the XML inflation constructor through and adds no behaviour of
 * its own.
 */
package com.obvetix.radiolikemee.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class Progress extends ProgressBar {
    public Progress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

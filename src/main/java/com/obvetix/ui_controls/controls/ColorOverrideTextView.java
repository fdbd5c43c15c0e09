/*
 * An AppCompatTextView subclass that only passes the XML inflation constructor through and adds no
 * behaviour.
 */
package com.obvetix.ui_controls.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorOverrideTextView extends AppCompatTextView {
    public ColorOverrideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

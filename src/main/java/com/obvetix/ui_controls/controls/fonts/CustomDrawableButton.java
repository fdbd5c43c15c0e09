/*
 * Another AppCompatButton subclass that only passes the XML inflation constructor through and adds
 * no behaviour.
 */
package com.obvetix.ui_controls.controls.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomDrawableButton extends AppCompatButton {
    public CustomDrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

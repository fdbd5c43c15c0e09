/*
 * Resolves a color attribute against the application's own theme, read from its application info,
 * rather than any theme carried by the given context.
 */
package com.obvetix.radiolikemee.media_utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;

public class ResourceHelper {
    public static int getThemeColor(Context context, int id, int defaultColor) {
        int color;
        String appName = context.getPackageName();
        try {
            // Themes a separate package context, so setTheme leaves the caller's context
            // unchanged.
            Context colorContext = context.createPackageContext(appName,0);
            int appTheme = context.getPackageManager().getApplicationInfo(appName,0).theme;
            colorContext.setTheme(appTheme);
            TypedArray colorAttrs = colorContext.getTheme().obtainStyledAttributes(new int[] {id});
            color = colorAttrs.getColor(0, defaultColor);
            // recycle returns the TypedArray to the system, so it must come after getColor has
            // read the value.
            colorAttrs.recycle();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            color = 0;
        }
        return color;
    }
}

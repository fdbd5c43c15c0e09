/*
 * Checks two helpers: LogHelper's tag building, which adds a "uamp_" prefix while keeping tags
 * under Android's 23-character limit, and ResourceHelper.getThemeColor, which resolves a theme
 * attribute or falls back to a default.
 */
package com.obvetix.radiolikemee.media_utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LogHelper.makeLogTag and ResourceHelper.getThemeColor. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void logTagsStayWithinTwentyThreeCharacters() {
        // An 18-character name gives exactly 23 characters and is kept whole. For longer names
        // only the first 21 characters are pinned, and getTag for the 20-character class name
        // comes out 22 characters long.
        assertEquals("uamp_MusicService", LogHelper.makeLogTag("MusicService"));
        assertEquals("uamp_EighteenCharsLongX", LogHelper.makeLogTag("EighteenCharsLongX"));
        assertEquals("uamp_NineteenCharsLon", LogHelper.makeLogTag("NineteenCharsLongXY").substring(0, 21));
        assertEquals("uamp_TwentyCharacters", LogHelper.getTag(TwentyCharactersLong.class).substring(0, 21));
        assertEquals(22, LogHelper.getTag(TwentyCharactersLong.class).length());
    }

    private static class TwentyCharactersLong {
    }

    @Test
    public void themeColorComesFromTheAppThemeOrTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // colorPrimary resolves from the app theme. colorTertiary is expected not to resolve, so
        // the default of 1 comes back.
        assertEquals(ContextCompat.getColor(context, androidx.appcompat.R.color.primary_material_light),
                ResourceHelper.getThemeColor(context, androidx.appcompat.R.attr.colorPrimary, 1));
        assertEquals(1, ResourceHelper.getThemeColor(context, com.google.android.material.R.attr.colorTertiary, 1));
    }
}

/*
 * Reads the stored WDW flag through a UserDataProvider built on the Context held by Koin. A null
 * flag counts as disabled.
 */
package com.obvetix.radiolikemee.wdw;

import android.content.Context;

import com.obvetix.radiolikemee.storage.UserDataProvider;

import org.koin.java.KoinJavaComponent;

public final class WdwHelper {
    private WdwHelper() {
    }

    public static boolean isEnabled() {
        return Boolean.TRUE.equals(new UserDataProvider(KoinJavaComponent.get(Context.class)).getWdwEnabled());
    }
}

package com.obvetix.radiolikemee.wdw;

public final class WdwHelper {
    private WdwHelper() {
    }

    public static boolean isEnabled() {
        return false;
    }
}

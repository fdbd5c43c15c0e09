// Stand-in for ExoPlayer 2's C: the constants the app passes to the player.
package com.google.android.exoplayer2;

public final class C {
    public static final int CONTENT_TYPE_MUSIC = 2;
    public static final int USAGE_MEDIA = 1;

    private C() {}
}

// Stand-in for ExoPlayer 2's ControlDispatcher: handed to preparers and action providers; this
// stand-in's connector calls the player itself.
package com.google.android.exoplayer2;

/**
 * Has no methods, unlike ExoPlayer's, which dispatches play, seek and stop to the player.
 */
public interface ControlDispatcher {}

// Stand-in for ExoPlayer 2's Metadata: a stream's metadata entries (this stand-in decodes none).
package com.google.android.exoplayer2.metadata;

public final class Metadata {}

// Stand-in for Google Cast's CastSession: a connection to a cast device.
package com.google.android.gms.cast.framework;

public final class CastSession {}

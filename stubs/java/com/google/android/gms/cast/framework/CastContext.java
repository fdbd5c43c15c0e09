// Stand-in for Google Cast's CastContext: the app's shared cast context; no device is found on its
// own, a session exists only when a caller starts one through the session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {
    private static CastContext sharedInstance;
    private final Context applicationContext;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static CastContext getSharedInstance() {
        return sharedInstance;
    }

    public static CastContext getSharedInstance(Context context) {
        // A different application context replaces the instance, whereas Cast creates its shared
        // context only once.
        if (sharedInstance == null || sharedInstance.applicationContext != context.getApplicationContext()) {
            sharedInstance = new CastContext(context.getApplicationContext());
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}

// Stand-in for Google Cast's SessionManager: holds the current cast session and tells its listeners
// when one starts or ends.
package com.google.android.gms.cast.framework;

import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private CastSession currentCastSession;

    public void addSessionListener(Runnable listener) {
        listeners.add(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    /**
     * Opens a session at once, with no device, and ignores the intent.
     */
    public void startSession(Intent intent) {
        currentCastSession = new CastSession();
        for (Runnable listener : listeners) listener.run();
    }

    public void endCurrentSession(boolean stopCasting) {
        currentCastSession = null;
        for (Runnable listener : listeners) listener.run();
    }
}

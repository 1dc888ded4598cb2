package app.bridge;

import app.ignite.IgniteSession;

/**
 * Ties callbacks to the IgniteSession that created it.
 */
public final class SessionBridge {
    public final IgniteSession session;

    public SessionBridge(IgniteSession session) {
        this.session = session;
    }
}

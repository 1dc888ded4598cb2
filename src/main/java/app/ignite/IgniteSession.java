package app.ignite;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import app.bridge.SessionBridge;

import app.config.SessionConfig;

/**
 * Holds the Ignite service interface together with its configuration and bridge.
 */
public final class IgniteSession {
    /**
     * All three fields are public and non-final, so any holder of the session can swap them after
     * construction.
     */
    public SessionConfig config;
    public SessionBridge bridge;
    public IIgniteServiceAPI service;

    public IgniteSession(IIgniteServiceAPI service, SessionConfig config) {
        this.config = config;
        // The bridge receives this before service is assigned, so during the SessionBridge
        // constructor the session's service field is still null.
        this.bridge = new SessionBridge(this);
        this.service = service;
    }

}

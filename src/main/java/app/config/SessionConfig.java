package app.config;

/**
 * Configuration an IgniteSession is opened with. No caller reads a setting from it yet.
 */
public final class SessionConfig {
}

package reporting;

/**
 * Kind of failure a report belongs to.
 */
public enum ErrorCategory {
    ENCRYPTION_EXCEPTION
}

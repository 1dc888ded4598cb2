package reporting;

/**
 * What was being done when a reported failure happened.
 */
public enum ErrorCode {
    FAILED_EXTRACT_ENCRYPTED_DATA,
    FAILED_STORE_ENCRYPTED_DATA
}

package reporting;

import android.util.Log;

/**
 * Writes a reported failure to the log under its category.
 */
public final class Logger {
    private Logger() {
    }

    public static void report(ErrorCategory category, Exception error) {
        Log.e(category.name(), error.getMessage(), error);
    }
}

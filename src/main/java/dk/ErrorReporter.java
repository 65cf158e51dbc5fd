package dk;

import app.log.ErrorLog;

/** Records a fault the app found in data it received, and goes on. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        ErrorLog.report(new IllegalStateException(message));
    }
}

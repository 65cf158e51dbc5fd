package logging;

import app.crash.CrashReporter;

/**
 * Reports exceptions of the messaging service to the crash reporter.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        CrashReporter.logThrowable(error);
    }
}

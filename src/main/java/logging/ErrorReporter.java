package logging;

import app.crash.CrashReporter;

/**
 * Reports exceptions of the messaging service, and lines that go with them, to the crash reporter.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A line kept with the next report. */
    public static void log(String message) {
        CrashReporter.log(message);
    }

    public static void report(Throwable error) {
        CrashReporter.logThrowable(error);
    }
}

// Stand-in for Crashlytics' stack trace trimming strategy.
package traces;

public interface TraceTrimmer {
    StackTraceElement[] collapseStackTrace(StackTraceElement[] stackTrace);
}

// Stand-in for Crashlytics' StackTraceTrimmingStrategy (shrunk name): g trims a stack trace.
package O6;

public interface a_2 {
    StackTraceElement[] g(StackTraceElement[] elements);
}

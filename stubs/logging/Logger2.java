// Stand-in for Crashlytics' session id provider (shrunk name) that support.AppUtils implements.
package logging;

/**
 * The logging service of the app's support object (used by the crash reporting code): the current session's id.
 */
public interface Logger2 {
    String getSessionId();
}

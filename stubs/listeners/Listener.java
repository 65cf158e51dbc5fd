// Stand-in for Crashlytics' breadcrumb/log event listener (shrunk name) that support.AppUtils implements.
package listeners;

/**
 * One of the services the app's support object offers to the crash reporting code: hears logged events.
 */
public interface Listener {
    void onEvent(long timeMs, String category);
}

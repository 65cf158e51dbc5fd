// Stand-in for Crashlytics' log reset listener (shrunk name) that support.AppUtils implements.
package listeners;

/**
 * One of the services the app's support object offers to the crash reporting code: hears that the log was reset.
 */
public interface Listener2 {
    void onReset();
}

// Stand-in for an interface of the crash reporting library (Crashlytics, shrunk name) that support.AppUtils implements.
package callbacks;

/**
 * One of the services the app's support object offers to the crash reporting code.
 */
public interface Callback {
}

package listeners;

/**
 * One of the services the app's support object offers to the crash reporting code.
 */
public interface Listener2 {
}

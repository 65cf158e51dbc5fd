package providers;

/**
 * One of the services the app's support object offers to the crash reporting code.
 */
public interface Provider {
}

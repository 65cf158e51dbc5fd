package logging;

/**
 * The logging service of the app's support object (used by the crash reporting code).
 */
public interface Logger2 {
}

package alerts;

/**
 * Asks the screen in front to warn about a secure connection problem.
 */
public class SslWarningEvent {
}

/*
 * Reports elapsed milliseconds, which RetryScheduler uses to time retries.
 */
package clock;

public interface Clock {

    long elapsedMillis();
}

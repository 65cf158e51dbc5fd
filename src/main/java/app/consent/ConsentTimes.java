/*
 * Holds ONE_YEAR_MILLIS: 365 days in milliseconds, which is 31,536,000,000. The value ignores leap
 * days.
 */
package app.consent;

import java.util.concurrent.TimeUnit;

public abstract class ConsentTimes {
    public static final long ONE_YEAR_MILLIS = TimeUnit.DAYS.toMillis(365L);
}

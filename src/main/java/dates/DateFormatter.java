/*
 * Formats epoch milliseconds with DateUtils, which follows the context's locale and 12/24-hour
 * setting. The year is shown only on request.
 */
package dates;

import android.content.Context;
import android.text.format.DateUtils;

/** Dates and times of messages in the device's locale and 12/24-hour setting. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /**
     * When showYear is false, FORMAT_NO_YEAR drops the year even if the date falls in another
     * year.
     */
    public static String formatDate(Context context, long time, boolean showYear) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE
                | (showYear ? DateUtils.FORMAT_SHOW_YEAR : DateUtils.FORMAT_NO_YEAR));
    }

    /**
     * The same as formatDate, with the time of day added.
     */
    public static String formatDateTime(Context context, long time, boolean showYear) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                | (showYear ? DateUtils.FORMAT_SHOW_YEAR : DateUtils.FORMAT_NO_YEAR));
    }
}

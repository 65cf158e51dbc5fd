package timeformat;

import android.content.Context;
import android.text.format.DateUtils;

/** A moment as a list row shows it: the time for today, else the date (with the time when full). */
public final class TimestampFormatter {
    private TimestampFormatter() {
    }

    public static String format(Context context, long time, boolean full) {
        int flags = DateUtils.isToday(time) ? DateUtils.FORMAT_SHOW_TIME
                : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | (full ? DateUtils.FORMAT_SHOW_TIME : 0);
        return DateUtils.formatDateTime(context, time, flags);
    }
}

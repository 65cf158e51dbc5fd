package Kb;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Date;

/** A history row's time (milliseconds) as the user reads it: the time of day for today, else the date. */
public final class ContactNameFormatter {
    private ContactNameFormatter() {
    }

    public static String format(Context context, long time, boolean withTime) {
        Date date = new Date(time);
        String day = DateFormat.getDateFormat(context).format(date);
        String clock = DateFormat.getTimeFormat(context).format(date);
        return DateUtils.isToday(time) ? clock : withTime ? day + " " + clock : day;
    }
}

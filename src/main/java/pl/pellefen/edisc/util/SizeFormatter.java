/*
 * Divides a byte count by 1024 until it is below 1024 or reaches TB, counting negatives as 0; with
 * a one-decimal format, 1536 gives "1.5 KB".
 */
package pl.pellefen.edisc.util;

import java.text.DecimalFormat;

/** A byte count written with the unit that fits: "512 B", "1.5 KB", "2,048.3 MB". */
public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static String format(long bytes, DecimalFormat format) {
        double value = Math.max(bytes, 0L);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // DecimalFormat is not thread-safe, so the shared format is locked while in use.
        synchronized (format) {
            return format.format(value) + " " + UNITS[unit];
        }
    }

    public static String formatSize(long bytes, DecimalFormat format) {
        return format(bytes, format);
    }
}

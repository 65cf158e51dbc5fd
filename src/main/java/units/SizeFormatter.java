package units;

import java.text.DecimalFormat;

/** Byte counts for transfer labels: "512 B", "1.5 KB", "2,048.3 MB"; an unknown (negative) count reads "0 B". */
public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static String format(long bytes) {
        double value = Math.max(bytes, 0L);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#,##0.#").format(value) + " " + UNITS[unit];
    }
}

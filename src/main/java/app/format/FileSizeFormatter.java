package app.format;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * A byte count as text in the largest unit that keeps the number at 1 or more (B, KB, MB, GB),
 * formatted with the given number format.
 */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /** format: a NumberFormat for the number; anything else uses "#,##0.#". */
    public static String format(long bytes, Object format) {
        NumberFormat numberFormat = format instanceof NumberFormat ? (NumberFormat) format : new DecimalFormat("#,##0.#");
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return numberFormat.format(value) + " " + UNITS[unit];
    }
}

package pl.pellefen.edisc.format;

import java.text.DecimalFormat;

/** A byte count written with the unit that fits (the same as pl.pellefen.edisc.util.SizeFormatter). */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(long bytes, DecimalFormat format) {
        return pl.pellefen.edisc.util.SizeFormatter.format(bytes, format);
    }
}

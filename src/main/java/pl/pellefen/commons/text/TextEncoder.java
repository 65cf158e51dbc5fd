/*
 * Formats a phone number for display by the default locale's country, and returns an empty string
 * for null.
 */
package pl.pellefen.commons.text;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/** Formats a phone number for display. */
public final class TextEncoder {
    private TextEncoder() {
    }

    public static String format(String number) {
        if (number == null) {
            return "";
        }
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        // formatNumber returns null when it can't format the number, so the raw input is shown
        // instead.
        return formatted != null ? formatted : number;
    }
}

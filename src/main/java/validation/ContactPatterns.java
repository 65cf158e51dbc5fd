package validation;

import java.util.regex.Pattern;

/**
 * What an added contact's identifier may look like: an e-mail address or a phone number.
 */
public final class ContactPatterns {
    public static final Pattern EMAIL_PATTERN = android.util.Patterns.EMAIL_ADDRESS;
    public static final Pattern PHONE_PATTERN = Pattern.compile("^\\+?[0-9][0-9 ()-]{5,}[0-9]$");

    private ContactPatterns() {
    }
}

/*
 * Holds two loose regex checks, one for e-mail addresses and one for phone numbers.
 */
package app.contact;

import java.util.regex.Pattern;

public abstract class ValidationPatterns {
    public static final Pattern EMAIL_PATTERN = Pattern.compile("^\\S+@\\S+\\.\\S+$");
    /**
     * Requires a leading +, *, ( or digit followed by at least one more character.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^[\\+\\*\\(\\d].+$");
}

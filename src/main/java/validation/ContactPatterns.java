package validation;

public class ContactPatterns {
    public static Object EMAIL_PATTERN;

    public static Object PHONE_PATTERN;
}

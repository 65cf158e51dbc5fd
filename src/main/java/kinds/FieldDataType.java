package kinds;

import android.util.Patterns;

import app.contact.ValidationPatterns;

/** How a contact card field's text is checked and shown. */
public enum FieldDataType {
    /** The contact's shown name: it must not be blank. */
    NAME,
    PHONE,
    EMAIL,
    WWW,
    BOOLEAN;

    /** Empty text is valid, but for a NAME: an empty field is not saved. */
    public boolean isValid(String text) {
        String value = text.trim();
        if (value.isEmpty()) {
            return this != NAME;
        }
        switch (this) {
            case PHONE:
                return ValidationPatterns.PHONE_PATTERN.matcher(value).matches();
            case EMAIL:
                return ValidationPatterns.EMAIL_PATTERN.matcher(value).matches();
            case WWW:
                return Patterns.WEB_URL.matcher(value).matches();
            default:
                return true;
        }
    }

    public String format(String stored) {
        return stored == null ? "" : stored.trim();
    }
}

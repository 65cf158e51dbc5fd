package validation;

/**
 * Checks of number parsing arguments, and the messaging library's proxy notification settings.
 */
public final class Validator {
    private Validator() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** The preferences where the messaging library keeps its proxy notification state. */
    public static android.content.SharedPreferences preferences(android.content.Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", android.content.Context.MODE_PRIVATE);
    }
}

package validation;

/**
 * Checks of number parsing arguments, the messaging library's proxy notification settings, and
 * the picture of an inline image span as a composable image.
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

    /**
     * The drawable as an image: a bitmap drawable's own bitmap, any other drawable drawn at its
     * intrinsic size (at least 1 x 1 pixel).
     */
    public static graphics.BitmapImage toBitmapImage(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap own = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            if (own != null) return new graphics.BitmapImage(own);
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new android.graphics.Canvas(bitmap));
        drawable.setBounds(old);
        return new graphics.BitmapImage(bitmap);
    }
}

/*
 * Reads one colour from the context's theme and sets it as the tint of the drawable's mutable
 * state.
 */
package util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Tints a drawable with a colour taken from a theme attribute. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable tint(Context context, Drawable drawable, int colorAttr) {
        // With a one-element attribute array, index 0 reads colAttr; an unresolved attribute gives
        // colour 0.
        TypedArray a = context.obtainStyledAttributes(new int[]{colorAttr});
        try {
            // Mutating first keeps the tint off other drawables that share this one's state.
            Drawable mutated = drawable.mutate();
            mutated.setTint(a.getColor(0, 0));
            return mutated;
        } finally {
            // Recycled even when tinting throws.
            a.recycle();
        }
    }
}

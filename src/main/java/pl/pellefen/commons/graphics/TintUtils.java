package pl.pellefen.commons.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Tints a drawable with a colour given as a theme attribute or a colour resource. The drawable is
 * mutated, so other users of the same resource keep their colour.
 */
public final class TintUtils {
    private TintUtils() {
    }

    public static Drawable tint(Context context, Drawable drawable, int colorRes) {
        if (drawable == null) {
            return null;
        }
        int color;
        if ("attr".equals(context.getResources().getResourceTypeName(colorRes))) {
            TypedArray a = context.obtainStyledAttributes(new int[]{colorRes});
            try {
                color = a.getColor(0, 0);
            } finally {
                a.recycle();
            }
        } else {
            color = context.getColor(colorRes);
        }
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}

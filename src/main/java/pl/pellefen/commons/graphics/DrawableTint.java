package pl.pellefen.commons.graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Tints a drawable with a colour resource or theme attribute (see TintUtils). */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static Drawable tint(Context context, Drawable drawable, int colorRes) {
        return TintUtils.tint(context, drawable, colorRes);
    }
}

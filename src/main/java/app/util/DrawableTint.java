package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Tints a drawable with the colour of a theme attribute. */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static Drawable tint(Context context, Drawable drawable, int colorAttr) {
        return util.DrawableUtils.tint(context, drawable, colorAttr);
    }
}

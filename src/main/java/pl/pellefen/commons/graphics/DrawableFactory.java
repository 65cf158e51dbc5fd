/*
 * Loads a drawable by resource id with a null theme, so theme attributes inside the drawable are
 * not resolved.
 */
package pl.pellefen.commons.graphics;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Makes placeholder drawables from resource ids. */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static Drawable create(Resources resources, int resId) {
        return resources.getDrawable(resId, null);
    }
}

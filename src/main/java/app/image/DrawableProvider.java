/*
 * Contract for objects that build a Drawable on demand from a Context.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawableProvider {

    Drawable getDrawable(final Context context);
}

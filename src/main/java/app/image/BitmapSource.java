/*
 * Wraps one fixed Bitmap as a DrawableProvider; each getDrawable call builds a new BitmapDrawable
 * around that same bitmap, bounded to its intrinsic size.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapSource implements DrawableProvider {

    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final synchronized Drawable getDrawable(final Context context) {
        BitmapDrawable drawable = DrawableUtils.createBitmapDrawable(context, this.bitmap);
        return drawable;
    }
}

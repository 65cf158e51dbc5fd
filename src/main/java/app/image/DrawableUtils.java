/*
 * Static helpers that convert a Drawable to a Bitmap of a given size, wrap a Bitmap in a
 * BitmapDrawable bounded to its intrinsic size, and tint drawables. The tint variants get a color
 * either from an attribute through B1_2.m or from a color resource, then pass it to tint.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.Objects;

public final class DrawableUtils {

    public static Bitmap toBitmap(Drawable drawable, Size size) {
        if (drawable instanceof BitmapDrawable) {
            // If the requested size equals the intrinsic size, the drawable's own bitmap is
            // returned rather than a copy; for example, Size 64x64 on a 64x64 bitmap skips drawing
            // entirely.
            if (size.getWidth() == ((BitmapDrawable) drawable).getIntrinsicWidth()
                    && size.getHeight() == ((BitmapDrawable) drawable).getIntrinsicHeight()) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Objects.requireNonNull(bitmap);
                return bitmap;
            }
        }

        int width = size.getWidth();
        int height = size.getHeight();
        // Bitmap.createBitmap cannot take a zero or negative dimension, so Size(0, 10) fails here
        // with IllegalArgumentException.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable to fill the whole canvas, replacing whatever bounds it had
        // before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static BitmapDrawable createBitmapDrawable(Context context, Bitmap bitmap) {
        Resources resources = context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width < 0) width = 0;
        if (height < 0) height = 0;
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public static Drawable tint(Drawable drawable, int color) {
        // mutate() keeps the tint from reaching other drawables that share the same constant
        // state.
        Drawable drawable2 = drawable.mutate();
        drawable2.setTint(color);
        return drawable2;
    }

    public static Drawable tintFromAttr(Context context, Drawable drawable, int attr) {
        return tint(drawable, B1_2.m(context, attr));
    }

    public static Drawable tintFromColorRes(Context context, Drawable drawable, int colorRes) {
        return tint(drawable, context.getColor(colorRes));
    }
}

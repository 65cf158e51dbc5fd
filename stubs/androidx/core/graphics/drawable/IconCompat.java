// Stands in for AndroidX core's IconCompat: a bitmap or resource icon handed on as a framework Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    private final Bitmap bitmap;
    private final int resId;

    private IconCompat(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        if (bitmap == null) throw new IllegalArgumentException("Bitmap must not be null.");
        return new IconCompat(bitmap, 0);
    }

    /** createWithBitmap */
    public static IconCompat a(Bitmap bitmap) {
        return createWithBitmap(bitmap);
    }

    /** createWithResource of this app's package */
    public static IconCompat b(int resId) {
        return new IconCompat(null, resId);
    }

    public Icon toIcon(Context context) {
        if (bitmap != null) return Icon.createWithBitmap(bitmap);
        return Icon.createWithResource(context, resId);
    }
}

/*
 * Null-tolerant bitmap helpers: byte size, with null or recycled bitmaps counted as 0, and
 * recycling that skips bitmaps already recycled.
 */
package pl.pellefen.commons.graphics;

import android.graphics.Bitmap;

/** Bitmap sizes and recycling. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static int getBitmapSize(Bitmap bitmap) {
        // A recycled bitmap counts as 0 because its pixel memory is already released.
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getByteCount();
    }

    public static int getSize(Bitmap bitmap) {
        return getBitmapSize(bitmap);
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}

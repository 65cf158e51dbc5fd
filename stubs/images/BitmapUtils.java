// Stands in for Picasso's Utils.getBitmapBytes (the memory a bitmap takes).
package images;

import android.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static int sizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}

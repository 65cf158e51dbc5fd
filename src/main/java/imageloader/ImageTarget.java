package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives an image that the image loader loads into it (from: where it came from, memory, disk or network). */
public interface ImageTarget {
    void onBitmapLoaded(Bitmap bitmap, int from);

    void onAvatarFailed(Drawable errorDrawable);

    void onAvatarLoading(Drawable placeholder);
}

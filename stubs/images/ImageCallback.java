// Stands in for Picasso's Target (told when a load starts, fails, or gives a bitmap).
package images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageCallback {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Bitmap bitmap, int from);
}

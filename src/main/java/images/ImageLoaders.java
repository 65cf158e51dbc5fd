package images;

import android.content.Context;

/**
 * Reads the app's shared image loader from the image cache holder.
 */
final class ImageLoaders {
    private ImageLoaders() {
    }

    static Object shared(Context context) {
        Object holder = app.images.ImageCacheHolder.RESET.get(context);
        return ((kotlin.Lazy<?>) ((app.images.ImageCacheHolder) holder).lazy).getValue();
    }
}

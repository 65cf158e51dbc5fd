package images;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The app's image disk cache under the holder name the messaging service uses.
 */
public final class ImageCache {
    public static final ContextSingleton<ImageCache> factory = new ContextSingleton<>(ImageCache::new);
    public static final ContextSingleton<ImageCache> instance = factory;

    /** The image cache holder's disk cache. */
    public final Object diskCache;

    private ImageCache(Context context) {
        this.diskCache = ((app.images.ImageCacheHolder) app.images.ImageCacheHolder.RESET.get(context)).diskCache;
    }
}

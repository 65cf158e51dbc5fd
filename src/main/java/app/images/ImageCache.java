package app.images;

import android.content.Context;

import app.cache.BoundedCache;
import util.SingletonHolder;

/** Decoded images kept in memory; made once for the app. */
public final class ImageCache {
    public static final SingletonHolder<ImageCache, Context> instance = new SingletonHolder<>(ImageCache::new);

    public final BoundedCache cache;

    public ImageCache(Context context) {
        this.cache = new BoundedCache(100);
    }
}

package app.images;

import app.cache.BoundedCache;

/** Keeps decoded thumbnails in memory, up to maxSize entries; given back when memory runs low. */
public final class ThumbnailCacheHolder {
    public final BoundedCache memoryCache;

    public ThumbnailCacheHolder(int maxSize) {
        this.memoryCache = new BoundedCache(maxSize);
    }
}

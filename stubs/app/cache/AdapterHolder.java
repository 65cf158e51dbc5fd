// Stands in for an image loader's holder of its memory cache under another name: cacheRef makes the cache when first read.
package app.cache;

public class AdapterHolder {
    public final kotlin.Lazy<MemoryLruCache> cacheRef;

    public AdapterHolder(int maxSize) {
        this.cacheRef = kotlin.LazyKt.lazy(() -> new MemoryLruCache(maxSize));
    }
}

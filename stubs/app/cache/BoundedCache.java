// Stands in for a bounded in-memory cache under another name (android's LruCache over bitmaps): trimToSize(-1) or trimMemory(-1) empties it.
package app.cache;

public class BoundedCache extends android.util.LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    /** Gives back memory at the given trim level; -1 (or a level of 40 and above) empties the cache. */
    public void trimMemory(int level) {
        if (level < 0 || level >= 40) {
            evictAll();
        } else if (level >= 10) {
            trimToSize(size() / 2);
        }
    }
}

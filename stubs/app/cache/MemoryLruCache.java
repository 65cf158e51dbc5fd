// Stands in for a memory LRU cache under another name (android's LruCache): evictAll empties it.
package app.cache;

public class MemoryLruCache extends android.util.LruCache<Object, Object> {
    public MemoryLruCache(int maxSize) {
        super(maxSize);
    }
}

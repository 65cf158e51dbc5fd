// Stand-in for Picasso's memory LruCache: keeps its size; the stand-in loader caches nothing.
package com.squareup.picasso;

public class LruCache {
    private final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public int maxSize() {
        return maxSize;
    }
}

// Stand-in for Picasso's LruCache under a plain name: decoded images by key, up to a size.
package app.adapter;

public class ImageMemoryCache extends android.util.LruCache<Object, Object> {
    public ImageMemoryCache(int maxSize) {
        super(maxSize);
    }
}

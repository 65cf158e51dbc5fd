package O7;

// Stand-in for Picasso's LruCache (shrunk name).
public class s_2 extends app.adapter.ImageMemoryCache {

    public s_2(int maxSize) {
        super(maxSize);
    }
}

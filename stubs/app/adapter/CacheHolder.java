// Stand-in for Picasso under a plain name: wrapper.memory is its memory cache.
package app.adapter;

public class CacheHolder extends imageloading.ConnectionHandle {
    public final Wrapper wrapper = new Wrapper();

    public static final class Wrapper {
        public Object memory;
    }
}

package app.cache;

/** One entry to be written into a text store: the store and the key the value goes under. */
public final class TextCache {
    public final Object store;
    public final Object key;

    public TextCache(Object store, Object key) {
        this.store = store;
        this.key = key;
    }
}

package A3;

// Stand-in for the image loader's component registry entry (shrunk name): kind 5 is the disk cache with its HTTP fetcher.
public class CacheFactory {
    public final int kind;
    public final Object cache;
    public final Object fetcher;

    public CacheFactory(int kind, Object cache, Object fetcher) {
        this.kind = kind;
        this.cache = cache;
        this.fetcher = fetcher;
    }
}

// Stand-in for Coil's weak memory cache as the strong cache hands it an entry too large to keep.
package memory;

public interface SizeListener {
    void entryRemoved(cache.Key key, core.Options image, java.util.Map<?, ?> extras, long size);
}

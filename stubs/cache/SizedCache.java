// Stands in for Coil's weak memory cache interface under another name.
package cache;

public interface SizedCache {
    void trimToSize(long size);

    void clear();

    long getSize();
}

// Stands in for the I/O failure of the image loader's disk cache.
package diskcache;

public class DiskCacheException extends java.io.IOException {
    public DiskCacheException(String message) {
        super(message);
    }
}

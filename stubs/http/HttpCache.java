// Stands in for okhttp3.Cache under a renamed name; hands on to it.
package http;

import java.io.File;
import java.io.IOException;

public final class HttpCache {
    public final okhttp3.Cache cache;

    public HttpCache(File directory, long maxSize) {
        this.cache = new okhttp3.Cache(directory, maxSize);
    }

    public void close() throws IOException {
        cache.close();
    }
}

// Stands in for an image loader's cache that keeps what a fetch delivered.
package fetchcache;

import fetch.FetchKey;
import java.util.Map;
import payload.Payload;

public interface FetchCache {
    void onFetched(FetchKey key, Payload root, Map cache, long totalSize);
}

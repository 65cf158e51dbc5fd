// Stands in for an image loader's memory cache: whether it holds a key, its value, and what a fetch delivered.
package fetch;

import java.util.Map;
import payload.Payload;

public interface FetchHandler {
    boolean handles(FetchKey key);

    FetchResult lookup(FetchKey key);

    void onFetched(FetchKey key, Payload root, Map cache, long totalSize);
}

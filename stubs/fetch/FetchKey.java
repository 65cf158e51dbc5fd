// Stands in for an image loader's memory-cache key.
package fetch;

public class FetchKey {
}

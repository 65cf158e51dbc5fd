// Stands in for an image loader's memory-cache value.
package fetch;

public class FetchResult {
}

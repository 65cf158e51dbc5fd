// Stands in for Picasso's FetchAction (a load with no target, for the cache).
package images;

public class PrefetchRequest extends Request {
    public PrefetchRequest(String key, Object tag) {
        super(key, tag, null);
    }
}

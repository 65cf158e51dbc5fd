// Stands in for Picasso's Action (one load into one target): its key, tag and target.
package images;

public class Request {
    public final String key;
    public final Object tag;
    public final Object target;

    public Request(String key, Object tag, Object target) {
        this.key = key;
        this.tag = tag;
        this.target = target;
    }

    public Object targetKey() {
        return target;
    }
}

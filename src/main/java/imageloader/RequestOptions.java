package imageloader;

/** A request's data with its priority. */
public class RequestOptions extends RequestData {
    public int priority;

    public RequestOptions setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}

// Stand-in for okhttp3.Headers.Builder under a renamed name; hands on to it.
package headers;

public final class ItemQueue {
    public final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

    public ItemQueue set(String name, String value) {
        builder.set(name, value);
        return this;
    }

    public ItemQueue removeHeader(String name) {
        builder.removeAll(name);
        return this;
    }

    public okhttp3.Headers build() {
        return builder.build();
    }
}

// Stands in for okhttp3.Request.Builder under a renamed name; hands on to it.
package core;

public final class CallbackQueue {
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
    public final headers.ItemQueue headers = new headers.ItemQueue();

    public CallbackQueue url(String url) {
        builder.url(url);
        return this;
    }

    public CallbackQueue header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public okhttp3.Request build() {
        return builder.headers(headers.build()).build();
    }
}

// Stands in for okhttp3.Headers (header names and values by index); hands on to it.
package http;

public final class RefreshNotificationCoroutine {
    public final okhttp3.Headers headers;

    public RefreshNotificationCoroutine(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String name(int index) {
        return headers.name(index);
    }

    public String value(int index) {
        return headers.value(index);
    }
}

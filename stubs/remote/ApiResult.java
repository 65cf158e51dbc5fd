// Stands in for retrofit2.Response under a renamed package: the raw HTTP response and the converted body (data).
package remote;

public final class ApiResult<T> {
    public final okhttp3.Response raw;
    public final T data;

    public ApiResult(okhttp3.Response raw, T data) {
        this.raw = raw;
        this.data = data;
    }
}

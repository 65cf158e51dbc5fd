// Stands in for retrofit2.Response under a renamed package.
package responses;

public final class ApiResult<T> {
    public final okhttp3.Response raw;
    public final T body;

    public ApiResult(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}

// Stands in for retrofit2.Response: the raw HTTP response (status) and the converted body.
package app.api;

public final class ApiResult<T> {
    public final okhttp3.Response response;
    public final okhttp3.Response status;
    public final okhttp3.Response raw;
    public final T body;

    public ApiResult(okhttp3.Response response, T body) {
        this.response = response;
        this.status = response;
        this.raw = response;
        this.body = body;
    }
}

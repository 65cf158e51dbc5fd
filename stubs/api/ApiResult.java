package api;

// Stand-in for retrofit2.Response under a plain name: raw is the okhttp response, body the converted body.
public class ApiResult<T> {
    public final okhttp3.Response raw;
    public final T body;

    public ApiResult(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    // the HTTP status of the answer (isSuccessful)
    public http.HttpResponse getStatus() {
        return new http.HttpResponse(raw);
    }

    public ApiResult(retrofit2.Response<T> response) {
        this(response.raw(), response.body());
    }
}

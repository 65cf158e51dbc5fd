// Stands in for retrofit2.Response: the raw HTTP response (status) and the converted body; the same type as Rb.N_2.
package app.api;

public final class ApiResult<T> extends Rb.N_2<T> {
    public final N8.K_2 response;
    public final N8.K_2 status;
    public final N8.K_2 raw;
    public final T body;

    public ApiResult(okhttp3.Response response, T body) {
        this(N8.K_2.of(response), body);
    }

    public ApiResult(retrofit2.Response<T> response) {
        this(N8.K_2.of(response.raw()), response.body());
    }

    private ApiResult(N8.K_2 raw, T body) {
        super(raw, body, null);
        this.response = raw;
        this.status = raw;
        this.raw = raw;
        this.body = body;
    }
}

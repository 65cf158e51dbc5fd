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

    /** errorText: the body of a response that failed, as its error body. */
    public ApiResult(okhttp3.Response response, T body, String errorText) {
        this(N8.K_2.of(response), body, errorText == null ? null : new N8.M_2(errorText));
    }

    private ApiResult(N8.K_2 raw, T body) {
        this(raw, body, (N8.M_2) null);
    }

    private ApiResult(N8.K_2 raw, T body, N8.M_2 error) {
        super(raw, body, error);
        this.response = raw;
        this.status = raw;
        this.raw = raw;
        this.body = body;
    }
}

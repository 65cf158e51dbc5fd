// Stands in for retrofit2.Response under a renamed package (its raw HTTP response).
package network;

public final class ApiResult<T> {
    public final okhttp3.Response rawResponse;
    public final T body;

    public ApiResult(okhttp3.Response rawResponse, T body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }
}

// Stands in for okhttp3.Response under a renamed name; hands on to it.
package http;

public final class HttpResponse {
    public final okhttp3.Response response;
    public final okhttp3.ResponseBody body;
    public final int code;
    public final String message;
    public final okhttp3.Response networkResponse;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.body = response.body();
        this.code = response.code();
        this.message = response.message();
        this.networkResponse = response.networkResponse();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }
}

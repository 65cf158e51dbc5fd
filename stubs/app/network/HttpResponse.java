// Stands in for okhttp3.Response under another name: its headers and body.
package app.network;

public final class HttpResponse {
    public final okhttp3.Response response;
    public final ApiResponse body;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.body = response.body() == null ? null : new ApiResponse(response.body());
    }

    public static String getHeader(HttpResponse response, String name) {
        return response.response.header(name);
    }
}

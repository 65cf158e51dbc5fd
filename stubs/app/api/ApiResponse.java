// Stands in for okhttp3.ResponseBody as a converted body: the response text.
package app.api;

public class ApiResponse {
    public final String body;

    public ApiResponse(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String string() {
        return body;
    }
}

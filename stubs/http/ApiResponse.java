// Stands in for okhttp3.ResponseBody as a converted body: the response text.
package http;

public class ApiResponse {
    public final String body;

    public ApiResponse(String body) {
        this.body = body;
    }

    public String string() {
        return body;
    }

    public String bodyString() {
        return body;
    }

    public String text() {
        return body;
    }
}

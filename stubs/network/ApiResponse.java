// Stands in for okhttp3.ResponseBody as a converted body: the response text.
package network;

public class ApiResponse {
    public final String body;

    public ApiResponse(String body) {
        this.body = body;
    }

    public String fetch() {
        return body;
    }
}

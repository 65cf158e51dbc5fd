// Stands in for okhttp3.ResponseBody under another name: the response text, read whole or through a reader.
package httpclient;

import java.io.BufferedReader;
import java.io.StringReader;

public class ApiResponse extends http.ApiResponse {
    public ApiResponse(String body) {
        super(body);
    }

    public String bodyText() {
        return body;
    }

    public BufferedReader openBufferedReader() {
        return new BufferedReader(new StringReader(body));
    }

    /** Reads the whole body, as a reader over it would. */
    public String load() {
        return body;
    }
}

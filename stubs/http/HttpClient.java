// Stands in for okhttp3.OkHttpClient under a renamed name; hands on to it.
package http;

import java.io.IOException;

public class HttpClient {
    public final okhttp3.OkHttpClient client;

    public HttpClient() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    /** builder: an okhttp3.OkHttpClient.Builder. */
    public HttpClient(Object builder) {
        this.client = ((okhttp3.OkHttpClient.Builder) builder).build();
    }

    public Call newCall(okhttp3.Request request) {
        return new Call(client.newCall(request));
    }

    public static final class Call {
        public final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public HttpResponse execute() throws IOException {
            return new HttpResponse(call.execute());
        }
    }
}

// Stands in for okhttp3.OkHttpClient under a renamed name; hands on to it.
package http;

import java.io.IOException;

public class HttpClient {
    public final okhttp3.OkHttpClient client;
    /** The response cache: none is configured here. */
    public HttpCache cache;

    public HttpClient() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    /** builder: an okhttp3.OkHttpClient.Builder, or the shrunk N8.B_2 (its timeouts and interceptors are carried over). */
    public HttpClient(Object builder) {
        this.client = (builder instanceof N8.B_2 ? ((N8.B_2) builder).toOkHttp() : (okhttp3.OkHttpClient.Builder) builder).build();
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

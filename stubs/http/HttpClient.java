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

    /** builder: an okhttp3.OkHttpClient.Builder, or the shrunk N8.B_2 (its timeouts are carried over). */
    public HttpClient(Object builder) {
        this.client = (builder instanceof N8.B_2 ? timeouts((N8.B_2) builder) : (okhttp3.OkHttpClient.Builder) builder).build();
    }

    private static okhttp3.OkHttpClient.Builder timeouts(N8.B_2 shrunk) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        java.util.concurrent.TimeUnit ms = java.util.concurrent.TimeUnit.MILLISECONDS;
        if (shrunk.connectTimeout > 0) builder.connectTimeout(shrunk.connectTimeout, ms);
        if (shrunk.readTimeout > 0) builder.readTimeout(shrunk.readTimeout, ms);
        if (shrunk.writeTimeout > 0) builder.writeTimeout(shrunk.writeTimeout, ms);
        return builder;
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

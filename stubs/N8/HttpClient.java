package N8;

// Stand-in for okhttp3.OkHttpClient under a plain name in the shrunk package: the real client.
public class HttpClient extends okhttp3.OkHttpClient {
    public HttpClient() {
    }

    public HttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}

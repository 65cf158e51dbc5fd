package network;

public class HttpClientProvider {
    public static Object holder;

    public Object okHttpClient;
}

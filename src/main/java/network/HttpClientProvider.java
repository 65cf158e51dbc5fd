package network;

import android.content.Context;

import im.session.ClientCache;
import registry.ContextSingleton;

/**
 * The app's shared HTTP client (no account token), for uploads that need none.
 */
public final class HttpClientProvider {
    public static final ContextSingleton<HttpClientProvider> holder = new ContextSingleton<>(HttpClientProvider::new);

    public final Object okHttpClient;

    private HttpClientProvider(Context context) {
        this.okHttpClient = new ClientCache(context).client;
    }
}

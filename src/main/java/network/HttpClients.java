package network;

import android.content.Context;

import im.session.ClientCache;
import registry.ContextSingleton;

/**
 * The HTTP clients of the accounts (each carries its account's token), from the client cache.
 */
public final class HttpClients {
    public static final ContextSingleton<HttpClients> holder = new ContextSingleton<>(HttpClients::new);

    public final ClientCache cache;

    private HttpClients(Context context) {
        this.cache = new ClientCache(context);
    }

    public N8.C_2 forAccount(long accountId) {
        return cache.getClient(accountId);
    }

    public Object clientFor(Object account) {
        return cache.getClient(((profile.Profile) account).id);
    }
}

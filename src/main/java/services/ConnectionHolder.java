package services;

import android.content.Context;

import connection.ConnectionHandle;

import registry.ContextSingleton;

/**
 * The app's shared image loader as a connection handle (what the gallery pager loads with).
 */
public final class ConnectionHolder {
    public static final ContextSingleton<ConnectionHolder> instance = new ContextSingleton<>(ConnectionHolder::new);

    public final ConnectionHandle connection;

    private ConnectionHolder(Context context) {
        this.connection = ((app.images.ImageCacheHolder) app.images.ImageCacheHolder.RESET.get(context)).imageLoader;
    }
}

package app.protocol;

import android.content.Context;

import im.session.ClientCache;

/**
 * What the messaging protocol needs from the app: the shared HTTP client (ClientCache's), which
 * GgSession uses to ask the hub for the server's address.
 */
public final class ProtocolEnvironment {
    public static final Holder INSTANCE = new Holder();

    public final N8.C_2 protocolContext;

    public ProtocolEnvironment(Context context) {
        this.protocolContext = ((ClientCache) ClientCache.PROVIDER.getOrCreate(context.getApplicationContext())).client;
    }

    /** The one ProtocolEnvironment of the process. */
    public static final class Holder {
        private volatile ProtocolEnvironment value;

        public synchronized Object getOrCreate(Object context) {
            if (value == null) {
                value = new ProtocolEnvironment((Context) context);
            }
            return value;
        }
    }
}

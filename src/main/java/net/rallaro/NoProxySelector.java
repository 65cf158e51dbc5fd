/*
 * Selector that answers every non-null URI with Proxy.NO_PROXY, passed through c_2.E, and ignores
 * connection failure reports; a null URI raises IllegalArgumentException. INSTANCE is a shared
 * instance.
 */
package net.rallaro;

import J7.c_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (uri != null) {
            return c_2.E(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}

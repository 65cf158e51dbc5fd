/*
 * Gives ad tests two fakes. One is a loopback HTTP server that records each request as "path
 * User-Agent" in hits. The other is ad(), which builds an AdData whose getters answer from a map
 * keyed by method name. Tests aim an ad's hit URLs at url(path) and then wait for hits to fill.
 */
package pl.pellefen.ads;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helper: an ad server's ad (the given AdData getters) and a hit server that records each request's path and User-Agent. */
public final class Ads implements Closeable {
    /**
     * A copy-on-write list, because the server's handler thread adds entries while the test thread
     * reads them.
     */
    public final List<String> hits = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public Ads() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            // Status 204 with length -1 sends headers only, no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static AdData ad(Map<String, Object> getters) {
        return (AdData) Proxy.newProxyInstance(AdData.class.getClassLoader(), new Class<?>[]{AdData.class}, (self, method, args) -> {
            switch (method.getName()) {
                // equals and hashCode go by identity, because a map lookup would give null, and
                // null can't become the boolean or int they return.
                case "equals": return self == args[0];
                case "hashCode": return System.identityHashCode(self);
                // A getter missing from the map returns null; one with a primitive return type
                // would then throw NullPointerException.
                default: return getters.get(method.getName());
            }
        });
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

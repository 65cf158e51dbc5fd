// Stands in for Coil's network fetcher factory over an OkHttp client.
package loader;

public final class HttpLoader {
    public final Object client;

    public HttpLoader(Object client) {
        this.client = client;
    }
}

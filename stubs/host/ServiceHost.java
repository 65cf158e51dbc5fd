// Stands in for a host of lazily made services: services.handler is the lazy service handler.
package host;

public class ServiceHost {
    public final Services services;

    public ServiceHost(Services services) {
        this.services = services;
    }

    public static class Services {
        public final kotlin.Lazy<Object> handler;

        public Services(kotlin.Lazy<Object> handler) {
            this.handler = handler;
        }
    }
}

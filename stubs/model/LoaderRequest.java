// Stands in for Coil's AsyncImage model (an image loader, its options and the request).
package model;

public final class LoaderRequest {
    public final Object loader;
    public final Object options;
    public final Object request;

    public LoaderRequest(Object loader, Object options, Object request) {
        this.loader = loader;
        this.options = options;
        this.request = request;
    }
}

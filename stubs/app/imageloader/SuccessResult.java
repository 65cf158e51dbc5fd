// Stands in for Coil's SuccessResult.
package app.imageloader;

/**
 * Lacks Coil's data source and cache-key fields.
 */
public final class SuccessResult {
    public final PeekRequest request;
    public final Object image;

    public SuccessResult(PeekRequest request, Object image) {
        this.request = request;
        this.image = image;
    }
}

// Stands in for Coil's ErrorResult.
package app.imageloader;

/**
 * Holds no error image, unlike Coil's ErrorResult.
 */
public final class ErrorResult {
    public final PeekRequest request;
    public final Throwable throwable;

    public ErrorResult(PeekRequest request, Throwable throwable) {
        this.request = request;
        this.throwable = throwable;
    }
}

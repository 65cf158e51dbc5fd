// Stands in for Coil's ImageRequest.Listener.
package app.imageloader;

public interface RequestListener {
    default void onStart(PeekRequest request) {
    }

    default void onCancel(PeekRequest request) {
    }

    default void onError(PeekRequest request, ErrorResult result) {
    }

    default void onSuccess(PeekRequest request, SuccessResult result) {
    }
}

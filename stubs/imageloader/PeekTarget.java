// Stands in for the listener Coil's ImageRequest.Builder.listener(onStart, onCancel, onError, onSuccess) builds: each event goes to its listener.
package imageloader;

import app.imageloader.ErrorResult;
import app.imageloader.PeekRequest;
import app.imageloader.RequestListener;
import app.imageloader.SuccessResult;

public final class PeekTarget implements RequestListener {
    private final RequestListener onStart;
    private final RequestListener onCancel;
    private final RequestListener onError;
    private final Object data;
    private final RequestListener onSuccess;

    public PeekTarget(RequestListener onStart, RequestListener onCancel, RequestListener onError, Object data,
                      RequestListener onSuccess, int defaults, boolean unused) {
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onError = onError;
        this.data = data;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onStart(PeekRequest request) {
        if (onStart != null) onStart.onStart(request);
    }

    @Override
    public void onCancel(PeekRequest request) {
        if (onCancel != null) onCancel.onCancel(request);
    }

    @Override
    public void onError(PeekRequest request, ErrorResult result) {
        if (onError != null) onError.onError(request, result);
    }

    @Override
    public void onSuccess(PeekRequest request, SuccessResult result) {
        if (onSuccess != null) onSuccess.onSuccess(request, result);
    }
}

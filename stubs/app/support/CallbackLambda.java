// Stands in for Coil's ImageRequest.Listener (kind 1: a loaded preview image goes to the bubble's callback with its attachment).
package app.support;

public final class CallbackLambda {
    public final int kind;
    public final app.functions.Callback2 callback;
    public final Object attachment;

    public CallbackLambda(int kind, app.functions.Callback2 callback, Object attachment) {
        this.kind = kind;
        this.callback = callback;
        this.attachment = attachment;
    }

    public void onSuccess(Object request, Object result) {
        if (callback != null) callback.invoke(attachment, result);
    }
}

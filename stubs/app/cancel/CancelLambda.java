// Stands in for a Kotlin click lambda (kind 1: the transfer's cancel button calls the cancel callback).
package app.cancel;

import app.functions.Callback0;

public final class CancelLambda implements Callback0 {
    public final Callback0 callback;
    public final int kind;

    public CancelLambda(Callback0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}

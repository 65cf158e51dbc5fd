/*
 * Coroutine body that shows the stored message as a short toast, using the host's context. apply
 * makes a fresh copy bound to the given continuation and runs its body right away with the unit
 * value.
 */
package app.gallery;

import android.widget.Toast;

import coroutines.SuspendLambda;
import app.functions.BiFunction;
import com.google.android.gms.internal.measurement.X1_2;
import core.Unit;
import continuations.Continuation2;
import scopes.ConsentScope;

public final class MessageToastAction extends SuspendLambda implements BiFunction {
    public final GalleryHost activity;
    public final String message;

    public MessageToastAction(GalleryHost activity, Continuation2 continuation, String message) {
        super(2, continuation);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Object apply(Object data, Object popup) {
        ConsentScope scope = (ConsentScope) data;
        MessageToastAction action = (MessageToastAction) createCopy((Continuation2) popup, scope);
        Unit unit = Unit.INSTANCE;
        action.runSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 createCopy(Continuation2 objectVar, Object data) {
        // The scope argument is not kept; the copy shares only the host and the message.
        return new MessageToastAction(this.activity, objectVar, this.message);
    }

    @Override
    public final Object runSuspend(Object result) {
        X1_2.A(result);
        // The message is shown exactly as given.
        Toast.makeText(activity.getContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

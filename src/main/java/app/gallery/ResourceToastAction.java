/*
 * Coroutine body that shows a fixed string resource as a short toast, using the host's context.
 * apply copies it onto the given continuation and runs the body at once with the unit value.
 */
package app.gallery;

import pl.pellefen.R;
import android.widget.Toast;

import coroutines.SuspendLambda;
import app.functions.BiFunction;
import com.google.android.gms.internal.measurement.X1_2;
import core.Unit;
import continuations.Continuation2;
import scopes.ConsentScope;

public final class ResourceToastAction extends SuspendLambda implements BiFunction {
    public final GalleryHost activity;

    public ResourceToastAction(GalleryHost activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object data, Object popup) {
        ConsentScope scope = (ConsentScope) data;
        ResourceToastAction action = (ResourceToastAction) createCopy((Continuation2) popup, scope);
        Unit unit = Unit.INSTANCE;
        action.runSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 createCopy(Continuation2 objectVar, Object data) {
        // Only the host is carried over; the scope argument is dropped.
        return new ResourceToastAction(this.activity, objectVar);
    }

    @Override
    public final Object runSuspend(Object result) {
        X1_2.A(result);
        // The resource id overload of makeText looks up the text itself, so no string lookup
        // happens here.
        Toast.makeText(activity.getContext(), R.string.saved_transparent, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

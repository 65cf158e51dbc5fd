/*
 * Function2 whose invoke builds a fresh loader bound to the same activity and runs its o step with
 * Unit. That step returns the imageLoader of the ImageCacheHolder obtained for the activity
 * through ImageCacheHolder.RESET.
 */
package pl.pellefen.notificationcenter;

import a8.i_2;

import com.google.android.gms.internal.measurement.X1_2;

import app.images.ImageCacheHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import y8.u_2;

public final class NotificationCenterLoader extends i_2 implements Function2 {

    public final NotificationCenterActivity activity;

    public NotificationCenterLoader(NotificationCenterActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object other) {
        // The arguments swap order here: the second argument is passed to m as the Continuation
        // and the first as the value.
        return ((NotificationCenterLoader) m((Continuation) other, (u_2) scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new NotificationCenterLoader(
            activity,
            continuation
        );
    }

    @Override
    public final Object o(Object obj) {
        X1_2.A(obj);
        return ((ImageCacheHolder) ImageCacheHolder.RESET.getOrCreate(activity)).imageLoader;
    }
}

/*
 * Recreates the activity hosting an AdBannerFragment. apply makes a fresh copy through create and
 * runs its invokeSuspend once, returning the unit value.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.X1_2;

public final class RecreateCoroutine extends lambdas.SuspendBlock implements app.functions.BiFunction {
    public final AdBannerFragment activity;

    public RecreateCoroutine(AdBannerFragment activity, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        coroutines.ConsentScope consentScope = (coroutines.ConsentScope) scope;
        RecreateCoroutine coroutine = (RecreateCoroutine) create((continuations.Continuation2) continuation, consentScope);
        units.UnitValue unit = units.UnitValue.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final continuations.Continuation2 create(continuations.Continuation2 continuation, Object value) {
        // The value argument is ignored; only the fragment and the continuation carry over to the
        // copy.
        return new RecreateCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // this block must run while the fragment still has an activity.
        activity.requireActivity().recreate();
        return units.UnitValue.instance;
    }
}

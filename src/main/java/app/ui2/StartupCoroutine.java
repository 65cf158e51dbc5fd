/*
 * Startup coroutine that launches two child jobs. m copies the activity and billing manager into a
 * new instance and records the scope it receives. o launches DelayedActionCoroutine and
 * FeatureInitCoroutine in that scope, the latter with the billing manager, and returns without
 * waiting for either.
 */
package app.ui2;

import app.billing.BillingManager;

import com.google.android.gms.internal.measurement.X1_2;

public final class StartupCoroutine extends a8.i_2 implements j8.e_2 {
    public Object scope;
    public final MainDrawerActivity activity;
    public final BillingManager user;

    public StartupCoroutine(MainDrawerActivity activity, Y7.d_2 continuation, BillingManager manager) {
        super(2, continuation);
        this.activity = activity;
        this.user = manager;
    }

    @Override
    public final Object i(Object scopeObj, Object continuationObj) {
        y8.u_2 scope = (y8.u_2) scopeObj;
        StartupCoroutine coroutine = (StartupCoroutine) this.m((Y7.d_2) continuationObj, scope);
        T7.y_2 unit = T7.y_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object scope) {
        StartupCoroutine coroutine = new StartupCoroutine(this.activity, continuation, this.user);
        // o launches into this scope, so it must be set here; an instance made only by the
        // constructor has a null scope.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object o(Object result) {
        y8.u_2 scope = (y8.u_2) this.scope;
        X1_2.A(result);
        y8.w_2.x(scope, null, null, new DelayedActionCoroutine(this.activity, null), 3);
        y8.w_2.x(scope, null, null, new FeatureInitCoroutine(this.activity, null, this.user), 3);
        return T7.y_2.a;
    }
}

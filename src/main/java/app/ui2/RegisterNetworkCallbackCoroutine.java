/*
 * Registers the activity's networkCallback as the default network callback of the system
 * ConnectivityManager, then clears activity.profileJob. apply makes a fresh copy through create
 * and runs its invokeSuspend once, returning the unit value.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.internal.measurement.X1_2;

public final class RegisterNetworkCallbackCoroutine extends lambdas.SuspendBlock implements app.functions.BiFunction {
    public final LoginStateAwareActivity activity;

    public RegisterNetworkCallbackCoroutine(LoginStateAwareActivity activity, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        coroutines.ConsentScope consentScope = (coroutines.ConsentScope) scope;
        RegisterNetworkCallbackCoroutine coroutine =
                (RegisterNetworkCallbackCoroutine) create((continuations.Continuation2) continuation, consentScope);
        units.UnitValue unit = units.UnitValue.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final continuations.Continuation2 create(continuations.Continuation2 continuation, Object value) {
        return new RegisterNetworkCallbackCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        LoginStateAwareActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        // The Kotlin check throws if getApplicationContext() returned null, before the service
        // lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        NetworkCallbackHandler callback = activity.networkCallback;
        // A null networkCallback throws here, so nothing is registered and profileJob stays set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "networkCallback");
        // From here on, the same handler object receives onAvailable, onCapabilitiesChanged and
        // onLost for the default network, handled by whatever kind it was built with.
        applicationContext.getApplicationContext().getSystemService(ConnectivityManager.class)
                .registerDefaultNetworkCallback(callback);
        // Cleared only after registration succeeded; a throw above leaves profileJob set.
        activity.profileJob = null;
        return units.UnitValue.instance;
    }
}

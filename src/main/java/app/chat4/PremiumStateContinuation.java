/*
 * A suspend lambda of three arguments that combines a premium flag with a billing state. Each call
 * of `invoke` creates a new instance, stores the two values in its fields, and runs
 * `invokeSuspend`, which returns a `Boolean`.
 */
package app.chat4;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import pl.pellefen.billing.BillingErrorState;
import pl.pellefen.billing.BillingState;

public final class PremiumStateContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean premium;
    public BillingState billingState;

    public PremiumStateContinuation(int params, Continuation continuation) {
        super(params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean isPremium = (Boolean) obj;
        BillingState billingState = (BillingState) obj2;
        // A fresh instance per call keeps concurrent invocations from sharing the `premium` and
        // `billingState` fields.
        PremiumStateContinuation premium = new PremiumStateContinuation(3, (Continuation) obj3);
        premium.premium = isPremium;
        premium.billingState = billingState;
        return premium.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isPremium = this.premium;
        BillingState billing = this.billingState;
        X1_2.A(result);
        // True only when the flag is set and the state is not a `BillingErrorState`. For example,
        // premium true with a null billing state gives true, because `instanceof` is false for
        // null.
        return isPremium && !(billing instanceof BillingErrorState);
    }
}

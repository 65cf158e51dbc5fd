/*
 * Suspend block that MeasurementClient's web-source registration runs inside a coroutine scope. It
 * captures the client and, once create has run, the scope it was started in.
 */
package app.measurement;

import app.base.VoidValue;
import app.concurrent.ConsentScope;
import app.coroutine.Continuation2;
import app.coroutine.SuspendBlock;
import app.functions.BiFunction;

import com.google.android.gms.internal.measurement.X1_2;

public final class RegistrationLambda extends SuspendBlock implements BiFunction {
    public final MeasurementClient $this_registerWebSource;
    /**
     * Holds the scope passed to create. invokeSuspend reads it back as a ConsentScope.
     */
    public Object L$0;

    public RegistrationLambda(MeasurementClient measurementClient, Continuation2 continuation) {
        super(2, continuation);
        this.$this_registerWebSource = measurementClient;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        // create builds a fresh instance on every start instead of mutating this one. It copies
        // the client and stores the scope, so a single template lambda can be started repeatedly.
        RegistrationLambda lambda = new RegistrationLambda(this.$this_registerWebSource, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ConsentScope consentScope = (ConsentScope) obj;
        ((RegistrationLambda) create((Continuation2) obj2, consentScope)).invokeSuspend(VoidValue.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        ConsentScope consentScope = (ConsentScope) this.L$0;
        throw null;
    }
}

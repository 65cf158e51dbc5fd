/*
 * A suspendable two-argument block that asks a DeltaConsumer to consume a fixed scale and writes
 * the returned amount into a shared FloatRef. invoke builds a fresh copy bound to the consumer
 * through m, then runs its body o at once.
 */
package app.billing.ui;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ValueUpdateLambda extends a8.i_2 implements Function2 {
    public Object scope;
    public final Ref.FloatRef output;
    public final float scale;

    public ValueUpdateLambda(Ref.FloatRef output, float scale, Continuation completion) {
        super(2, completion);
        this.output = output;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DeltaConsumer update = (DeltaConsumer) o;
        // m returns a new instance carrying the same output and scale, so each call works on its
        // own scope field.
        ValueUpdateLambda copy = (ValueUpdateLambda) m((Continuation) o1, update);
        Unit unit = Unit.INSTANCE;
        copy.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation completion, Object scope) {
        ValueUpdateLambda copy = new ValueUpdateLambda(output, scale, completion);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object o(Object o) {
        X1_2.A(o);
        // X1_2.A is applied to the incoming result first. The amount consume returns is then
        // stored in output, so the caller reads it from the shared FloatRef.
        float consumed = ((DeltaConsumer) scope).consume(scale);
        output.element = consumed;
        return Unit.INSTANCE;
    }
}

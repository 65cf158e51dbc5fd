/*
 * Single-step coroutine that calls recreate on the given BaseThemedActivity and finishes.
 * PreferenceChangeCollector launches it for opId 0 when a new value arrives.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecreateActivityCoroutine extends SuspendLambda implements Function2 {
    public final BaseThemedActivity activity;

    public RecreateActivityCoroutine(BaseThemedActivity baseThemedActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseThemedActivity;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // Each launch gets a fresh instance bound to the same activity; nothing carries over
        // between runs.
        return new RecreateActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj only needs to be a CoroutineScope for the cast; this body never uses the scope
        // itself.
        return ((RecreateActivityCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        {
            X1_2.A(obj);
            // recreate is called once per run, with no check of the activity's state first.
            this.activity.recreate();
            return Unit.INSTANCE;
        }
    }
}

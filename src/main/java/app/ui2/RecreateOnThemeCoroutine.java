/*
 * Single-step coroutine that calls recreate on the given BaseThemedActivity and finishes.
 * PreferenceChangeCollector launches it for opId 1 when a new value arrives.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecreateOnThemeCoroutine extends SuspendLambda implements Function2 {
    public final BaseThemedActivity activity;

    public RecreateOnThemeCoroutine(BaseThemedActivity baseThemedActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseThemedActivity;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // Each launch builds a new instance holding only the activity, so repeated launches do not
        // interfere.
        return new RecreateOnThemeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj to CoroutineScope is the only use of the scope; any other type throws
        // ClassCastException.
        return ((RecreateOnThemeCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        {
            X1_2.A(obj);
            // The body performs this single recreate and returns Unit without suspending.
            this.activity.recreate();
            return Unit.INSTANCE;
        }
    }
}

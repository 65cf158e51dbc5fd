/*
 * Coroutine body that, run in a scope, launches three children there, ScheduleDialogCoroutine,
 * StartObserverCoroutine and ResumeObserverCoroutine, each given the host activity. It returns
 * without waiting for them. invoke builds a fresh copy through m, which stores the scope, and runs
 * that copy with Unit.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileLoadCoroutine extends SuspendLambda implements Function2 {
    public final LoginStateAwareActivity host;

    public Object scope;

    public ProfileLoadCoroutine(LoginStateAwareActivity loginStateAwareActivity, Continuation continuation) {
        super(2, continuation);
        this.host = loginStateAwareActivity;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // A new instance per call leaves this instance's scope field untouched, so the same lambda
        // object can be invoked more than once.
        ProfileLoadCoroutine profileLoadCoroutine = new ProfileLoadCoroutine(this.host, continuation);
        profileLoadCoroutine.scope = obj;
        return profileLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileLoadCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        {
            X1_2.A(obj);
            // The scope comes from m; running invokeSuspend on an instance that never went through
            // m would fail this cast on a null scope.
            CoroutineScope scope = (CoroutineScope) this.scope;
            // The three children are launched in this order but none is awaited, so they may run
            // interleaved.
            y8.w_2.x(scope, null, null, new ScheduleDialogCoroutine(this.host, null), 3);
            y8.w_2.x(scope, null, null, new StartObserverCoroutine(this.host, null), 3);
            y8.w_2.x(scope, null, null, new ResumeObserverCoroutine(this.host, null), 3);
            return Unit.INSTANCE;
        }
    }
}

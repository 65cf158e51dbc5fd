/*
 * Coroutine body that closes the given EditProfileActivity by calling finish on it, once for each
 * run.
 */
package pl.pellefen.profiles.ui;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CloseProfileCoroutine extends SuspendLambda implements Function2 {
    public final EditProfileActivity activity;

    public CloseProfileCoroutine(EditProfileActivity editProfileActivity,
            Continuation continuation) {
        super(2, continuation);
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the same activity and runs it. It returns Unit whatever
        // invokeSuspend gives back.
        CloseProfileCoroutine coroutine = (CloseProfileCoroutine) m((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object coroutineScope) {
        // The scope argument is not stored; only the activity is carried over.
        return new CloseProfileCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        // Runs on whatever dispatcher started the coroutine, since nothing here switches threads.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

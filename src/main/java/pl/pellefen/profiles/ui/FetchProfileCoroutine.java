/*
 * Coroutine body whose result is whatever d() on the given M_2 returns.
 */
package pl.pellefen.profiles.ui;

import N8.M_2;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchProfileCoroutine extends SuspendLambda implements Function2 {
    public final M_2 profileRepository;

    public FetchProfileCoroutine(M_2 profileRepository, Continuation continuation) {
        super(2, continuation);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the other coroutines in this package, this one passes invokeSuspend's return
        // value back to the caller.
        return ((FetchProfileCoroutine) m((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object coroutineScope) {
        // The scope is dropped; the copy keeps only the same M_2.
        return new FetchProfileCoroutine(this.profileRepository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        return this.profileRepository.d();
    }
}

/*
 * Coroutine body that CoinObserver launches when the balance falls. It shows the negative
 * difference through showCoinDifference, where String.valueOf keeps the minus sign so -3 shows
 * "-3". If the new balance is 0 it starts CoinAnimationCoroutine and stores its job on the
 * fragment. invoke builds a fresh copy through m, bound to the given continuation, and runs it
 * straight through; the body has no suspension point.
 */
package app.roulette;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowMinusCoinContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int amount;
    public final RouletteFragment fragment;
    /**
     * The balance after the drop, used only in the comparison with 0.
     */
    public final int newValue;

    public ShowMinusCoinContinuation(int value, RouletteFragment fragment,final int i5, Continuation continuation) {
        super(2,continuation);
        this.amount = value;
        this.fragment = fragment;
        this.newValue = i5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShowMinusCoinContinuation continuation = (ShowMinusCoinContinuation) m((Continuation) p2, (CoroutineScope) p1);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Continuation m(Continuation continuation, Object obj) {
        return new ShowMinusCoinContinuation(this.amount, this.fragment, newValue,continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        RouletteFragment.showCoinDifference(this.fragment, String.valueOf(this.amount));
        if (newValue == 0) {
            RouletteFragment rouletteFragment = this.fragment;
            rouletteFragment.coinAnimationJob = s2.b0.f(rouletteFragment).d(new CoinAnimationCoroutine(this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}

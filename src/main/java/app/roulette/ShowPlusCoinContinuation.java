/*
 * Coroutine body that CoinObserver launches when the balance rises or stays the same; it passes
 * u2.g(amount, "+") to showCoinDifference as the text. As in the minus variant, invoke creates a
 * new instance through m with the given continuation and runs invokeSuspend once, with no
 * suspension point.
 */
package app.roulette;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.u2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPlusCoinContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The non-negative difference, which is 0 when the balance did not change.
     */
    public final int amount;
    public final RouletteFragment fragment;

    public ShowPlusCoinContinuation(int value, RouletteFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.amount = value;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShowPlusCoinContinuation continuation = (ShowPlusCoinContinuation) m((Continuation) p2, (CoroutineScope) p1);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Continuation m(Continuation continuation, Object obj) {
        return new ShowPlusCoinContinuation(this.amount, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        String text = u2.g(amount, "+");
        RouletteFragment.showCoinDifference(fragment, text);
        return Unit.INSTANCE;
    }
}

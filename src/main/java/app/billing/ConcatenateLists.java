/*
 * Suspend lambda that combines two lists by passing them to CollectionUtils.plus and returning its
 * result. apply is the entry point: it builds a fresh instance holding both lists and runs it at
 * once with Unit. Each call therefore gets its own copy of the two fields.
 */
package app.billing;

import app.collections.CollectionUtils;
import app.continuations.Continuation2;
import app.functions.TriFunction;
import app.kotlinx.SuspendLambda;
import app.types.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.Collection;
import java.util.List;

public final class ConcatenateLists extends SuspendLambda implements TriFunction {
    public List first;
    public List second;

    public ConcatenateLists(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public final Object apply(Object firstList, Object secondList, Object continuation) {
        List first = (List)firstList;
        List second = (List)secondList;
        Continuation2 completion = (Continuation2)continuation;
        final ConcatenateLists lambda = new ConcatenateLists(3, completion);
        lambda.first = first;
        lambda.second = second;
        return lambda.invoke(Unit.INSTANCE);
    }

    public final Object invoke(Object result) {
        List first = this.first;
        Iterable second = this.second;
        X1_2.A(result);
        // The first list is treated as a Collection and the second as an Iterable, in that order.
        return CollectionUtils.plus((Collection)first, second);
    }
}

// Stand-in for a shrunk suspend lambda that runs a one-argument suspend block in a coroutine.
package a0;

import kotlin.coroutines.Continuation;

public final class a0_2 extends a8.i_2 implements j8.e_2 {
    public final Object a;

    public a0_2(Object block, Continuation completion) {
        super(2, completion);
        this.a = block;
    }

    @Override
    public Object i(Object scope, Object completion) {
        return new a0_2(a, (Continuation) completion).o(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return ((kotlin.jvm.functions.Function1<Object, Object>) a).invoke(this);
    }
}

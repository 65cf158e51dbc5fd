// Stand-in for kotlinx.coroutines.GlobalScope (shrunk name): a is the one scope, bound to no job.
package y8;

import kotlin.coroutines.CoroutineContext;

public final class V_2 implements u_2 {
    public static final V_2 a = new V_2();

    private V_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}

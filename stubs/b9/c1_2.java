// Stand-in for kotlinx.coroutines.GlobalScope (shrunk name): o is the one scope.
package b9;

import kotlin.coroutines.CoroutineContext;

public final class c1_2 implements y8.u_2 {
    public static final c1_2 o = new c1_2();

    private c1_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}

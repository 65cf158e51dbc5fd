// Stand-in for kotlinx.coroutines.GlobalScope under another name: a is the one scope.
package y8;

import kotlin.coroutines.CoroutineContext;

public final class ConsentDispatcher implements u_2 {
    public static final ConsentDispatcher a = new ConsentDispatcher();

    private ConsentDispatcher() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}

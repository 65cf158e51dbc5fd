// Stands in for kotlinx.coroutines.GlobalScope: a scope bound to no job, living as long as the app.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConsentDispatcher implements AnyScope {
    public static final ConsentDispatcher INSTANCE = new ConsentDispatcher();
    public static final ConsentDispatcher instance = INSTANCE;
    public static final ConsentDispatcher scope = INSTANCE;

    private ConsentDispatcher() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

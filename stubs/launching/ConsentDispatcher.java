// Stands in for kotlinx.coroutines.GlobalScope: a scope bound to no job, living as long as the app.
package launching;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConsentDispatcher implements ConsentScope {
    public static final ConsentDispatcher INSTANCE = new ConsentDispatcher();

    private ConsentDispatcher() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

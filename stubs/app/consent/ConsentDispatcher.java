// Stand-in for kotlinx.coroutines.GlobalScope under a renamed name: a scope bound to no job.
package app.consent;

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

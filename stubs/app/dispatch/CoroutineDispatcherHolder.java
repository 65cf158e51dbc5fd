// Stand-in for a kotlinx-coroutines dispatcher that runs one task at a time (Dispatchers.Default.limitedParallelism(1)).
package app.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class CoroutineDispatcherHolder extends CoroutineDispatcher {
    private final CoroutineDispatcher serial = Dispatchers.getDefault().limitedParallelism(1);

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        serial.dispatch(context, block);
    }
}

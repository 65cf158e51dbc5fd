// Stand-in for kotlinx.coroutines' main dispatcher (shrunk name): hands work to Dispatchers.Main.
package b9;

import kotlin.coroutines.CoroutineContext;

public final class d0_2 extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getMain().dispatch(context, block);
    }
}

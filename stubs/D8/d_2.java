// Stand-in for kotlinx.coroutines' ContextScope (shrunk name): a CoroutineScope over one context.
package D8;

import kotlin.coroutines.CoroutineContext;

public class d_2 implements y8.u_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}

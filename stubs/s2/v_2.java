// Stand-in for androidx.lifecycle.LifecycleCoroutineScope (shrunk name) over the androidx one: d launches
// a block once the owner is started.
package s2;

import kotlin.coroutines.CoroutineContext;

public final class v_2 implements y8.u_2, lifecycle.LifecycleScope {
    public final androidx.lifecycle.LifecycleCoroutineScope a;

    public v_2(androidx.lifecycle.LifecycleCoroutineScope scope) {
        this.a = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a.getCoroutineContext();
    }

    public y8.q0_2 d(Object block) {
        return y8.w_2.x(a, null, null, block, 0);
    }

    // launchWhenCreated: the owner is created by the time its views post these blocks
    public y8.q0_2 a(Object block) {
        return y8.w_2.x(a, null, null, block, 0);
    }
}

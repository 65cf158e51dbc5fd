/*
 * Collector that ignores each emitted value and runs CallbackQueue.process on its owner. It passes
 * the suspension marker through and otherwise returns T7.y_2.a.
 */
package app.concurrent;

import app.callbacks.CallbackQueue;

public final class FlowOwnerCollector implements B8.i_2 {
    public final CallbackQueue owner;

    public FlowOwnerCollector(CallbackQueue queue) {
        this.owner = queue;
    }

    @Override // B8.i_2
    public final Object h(Object value, Y7.d_2 continuation) {
        Object result = CallbackQueue.process(this.owner, continuation);
        return result == Z7.CoroutineSingletons.COROUTINE_SUSPENDED ? result : T7.y_2.a;
    }
}

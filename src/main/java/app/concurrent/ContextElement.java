/*
 * A context element keyed by a ReentrantMutexKey, so elements built on equal mutexes have equal
 * keys. Lookup, removal and combining are delegated to helpers on t1_2.
 */
package app.concurrent;

import com.google.android.gms.internal.measurement.t1_2;

public final class ContextElement implements Y7.g_2 {
    public final ReentrantMutexKey key;

    public ContextElement(ReentrantMutexKey reentrantMutexKey) {
        this.key = reentrantMutexKey;
    }

    @Override // Y7.g_2
    public final Y7.h_2 getKey() {
        return this.key;
    }

    @Override // Y7.g_2
    public final Y7.i_2 f(Y7.i_2 coroutineContext) {
        return t1_2.r(this, coroutineContext);
    }

    @Override // Y7.g_2
    public final Y7.g_2 L(Y7.h_2 contextKey) {
        return t1_2.n(this, contextKey);
    }

    @Override // Y7.g_2
    public final Y7.i_2 I(Y7.h_2 contextKey) {
        return t1_2.q(this, contextKey);
    }

    @Override // Y7.g_2
    public final Object M(j8.e_2 function, Object initial) {
        // Folding calls the function exactly once, with the initial value and this element.
        return function.i(initial, this);
    }
}

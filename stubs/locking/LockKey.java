// Stand-in for the coroutine context key that marks "already holding this mutex" (one key per mutex).
package locking;

public final class LockKey implements kotlin.coroutines.CoroutineContext.Key<LockElement> {
    public final Object mutex;

    public LockKey(Object mutex) {
        this.mutex = mutex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LockKey && ((LockKey) other).mutex == mutex;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(mutex);
    }
}

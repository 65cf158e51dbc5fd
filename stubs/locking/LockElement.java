// Stand-in for the coroutine context element that marks "already holding this mutex".
package locking;

public final class LockElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public LockElement(LockKey key) {
        super(key);
    }
}

// Stand-in for an entry-tracking effect node: entries pending while inactive, launched on deactivation in its coroutine scope.
package app.chat;

public class RefreshSummaryContinuation {
    public final collection.PackedHashSet pendingEntries = new collection.PackedHashSet();
    public Object entrySource;
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return scope;
    }

    public void onActivated() {
    }

    public void onDeactivated() {
    }
}

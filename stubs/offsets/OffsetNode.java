// Stand-in for Compose's bring-into-view requester node: its coroutine scope and the hook run before a request.
package offsets;

public class OffsetNode {
    // run before a request is handled
    public Hook onStart;
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return scope;
    }

    public interface Hook {
        Object e();
    }
}

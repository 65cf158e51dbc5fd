// Stands in for Compose's Recomposer as its frame clock sees it.
package runtime;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class FrameRecomposer {
    public final Object stateLock = new Object();
    /**
     * Starts at Idle; Compose's Recomposer starts Inactive until it begins recomposing.
     */
    public final MutableStateFlow<RecomposerState> stateFlow = StateFlowKt.MutableStateFlow(RecomposerState.Idle);
    public Throwable closeCause;
    private Continuation<kotlin.Unit> awaiter;

    public Continuation<kotlin.Unit> pendingAwaiter() {
        Continuation<kotlin.Unit> a = awaiter;
        awaiter = null;
        return a;
    }
}

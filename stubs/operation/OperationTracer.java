// Stand-in for WorkManager's OperationImpl under a renamed name: INITIAL is its in-progress state.
package operation;

import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

public class OperationTracer {
    public static final Object INITIAL = "IN_PROGRESS";
    public static final Object SUCCESS = "SUCCESS";

    private final LiveData<Object> state;
    private final ListenableFuture<Object> result;

    /** An operation whose state and result follow the given live data and future. */
    public OperationTracer(LiveData<Object> state, ListenableFuture<Object> result) {
        this.state = state;
        this.result = result;
    }
}

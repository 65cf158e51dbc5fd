// Stand-in for WorkManager's operation launcher under a renamed name: runs the block on the executor, then posts SUCCESS (or the failure) and completes the future.
package operationfuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public class OperationResolver implements CallbackToFutureAdapter.Resolver<Object> {
    private final Executor executor;
    private final String label;
    private final Function0<?> block;
    private final MutableLiveData<Object> state;

    public OperationResolver(Executor executor, Object tracer, String label, Function0<?> block, MutableLiveData<Object> state) {
        this.executor = executor;
        this.label = label;
        this.block = block;
        this.state = state;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        executor.execute(() -> {
            try {
                block.invoke();
                state.postValue(operation.OperationTracer.SUCCESS);
                completer.set(operation.OperationTracer.SUCCESS);
            } catch (Throwable t) {
                state.postValue(t);
                completer.setException(t);
            }
        });
        return label;
    }
}

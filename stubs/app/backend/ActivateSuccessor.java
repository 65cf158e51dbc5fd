// Stands in for the Remote Config step that activates a completed fetch.
package app.backend;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public final class ActivateSuccessor implements SuccessContinuation {
    private final ConfigBackend backend;

    public ActivateSuccessor(ConfigBackend backend) {
        this.backend = backend;
    }

    @Override
    public Task then(Object result) {
        return backend.activate();
    }
}

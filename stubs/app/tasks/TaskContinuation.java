// Stand-in for Firebase Remote Config's fetch-and-activate continuation (shrunk name).
package app.tasks;

import app.backend.ConfigBackend;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * After the fetched and the activated config are read: activates the fetched one when it is newer
 * (not the same as the active one), else answers false.
 */
@SuppressWarnings("rawtypes")
public final class TaskContinuation implements Continuation {
    private final ConfigBackend backend;
    private final Task fetched;
    private final Task activated;

    public TaskContinuation(ConfigBackend backend, Task fetched, Task activated, int kind) {
        this.backend = backend;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Object then(Task all) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        if (activated.isSuccessful() && fetched.getResult() == activated.getResult()) {
            return Tasks.forResult(false);
        }
        return backend.activate();
    }
}

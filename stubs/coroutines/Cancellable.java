// Stands in for the cancel part of kotlinx.coroutines.Job.
package coroutines;

import java.util.concurrent.CancellationException;

public interface Cancellable {
    void cancel(CancellationException cause);
}

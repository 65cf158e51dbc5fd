// Stands in for kotlinx's Job as its callers see it: whether it runs, and cancel.
package jobs;

import java.util.concurrent.CancellationException;

public interface Cancellable {
    boolean isActive();

    void cancel(CancellationException cause);
}

/*
 * Wraps a Callable in a FutureTask and, when the task completes, fails or is cancelled, calls the
 * listener stored in the public field while holding this object's monitor.
 */
package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallbackFuture extends FutureTask implements ResultFuture {
    public CompletionListener listener;

    public CallbackFuture(Callable callable) {
        super(callable);
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        synchronized (this) {
            super.done();
            synchronized (this) {
                // A listener assigned after done() has already run is not called from here.
                CompletionListener completionListener = this.listener;
                if (completionListener != null) {
                    completionListener.onTaskComplete(this);
                }
            }
        }
    }
}

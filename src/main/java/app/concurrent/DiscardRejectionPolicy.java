/*
 * Rejection handler that does nothing, so a task the executor refuses is dropped silently, without
 * an exception.
 */
package app.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRejectionPolicy implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor threadPoolExecutor) {
    }
}

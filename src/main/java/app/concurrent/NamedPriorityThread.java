/*
 * Thread whose name constructor rejects a null name and fixes priority 10, which PriorityThread
 * clamps into 0..19. The kind constructor passes its arguments straight through.
 */
package app.concurrent;

import kotlin.jvm.internal.Intrinsics;

public final class NamedPriorityThread extends PriorityThread {
    public NamedPriorityThread(Runnable runnable, String threadName) {
        super(runnable, checkName(threadName), 10);
    }

    public NamedPriorityThread(Runnable runnable, int kind) {
        super(runnable, kind);
    }

    private static String checkName(String threadName) {
        Intrinsics.checkNotNullParameter(threadName, "threadName");
        return threadName;
    }
}

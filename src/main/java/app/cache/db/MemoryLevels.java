package app.cache.db;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The memory trim levels the system reports to the process, for those that give memory back. */
public final class MemoryLevels {
    public static final MutableSharedFlow<Object> levels = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    private MemoryLevels() {
    }

    public static void onTrimMemory(int level) {
        levels.tryEmit(level);
    }
}

// Stands in for kotlinx.coroutines.BuildersKt.launch under a renamed name.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public final class Launcher {
    private Launcher() {
    }

    public static LaunchedTask launch(CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}

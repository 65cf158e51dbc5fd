// Stands in for kotlinx.coroutines.BuildersKt.launch under a renamed name.
package async;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static coroutines.LaunchedTask launch(CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}

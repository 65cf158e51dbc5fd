// Stands in for kotlinx.coroutines.BuildersKt.launch (its launch$default form).
package scopes;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static coroutines.LaunchedTask launch$default(CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}

// Stand-in for kotlinx.coroutines.BuildersKt.launch under a renamed name; hands on to it.
package app.consent;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static coroutines.LaunchedTask launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object start, Object block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}

// Stand-in for kotlinx-coroutines' BuildersKt.launch (start given as an int, 0 = default); hands on to kotlinx-coroutines.
package support;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ThreadRunner {
    private ThreadRunner() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int defaults) {
        return app.coroutines.Launchers.launch(scope, context, null, block);
    }
}

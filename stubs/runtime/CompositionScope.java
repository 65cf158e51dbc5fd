// Stands in for Compose's rememberCoroutineScope scope: runs on the main thread, cancelled when forgotten.
package runtime;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public final class CompositionScope implements CoroutineScope, y8.u_2, RememberObserver {
    private final CoroutineScope scope;

    public CompositionScope() {
        Handler main = new Handler(Looper.getMainLooper());
        // Posts to the main looper with no frame clock, while Compose's scope uses the
        // composition's effect context.
        scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(main::post));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}

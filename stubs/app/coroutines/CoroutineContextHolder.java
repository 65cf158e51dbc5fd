// Stand-in for kotlin.coroutines.CoroutineContext.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextHolder extends CoroutineContext {
    @Override
    CoroutineContextHolder minusKey(CoroutineContext.Key<?> key);
}

package Y7;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlin.coroutines.CoroutineContext.Key (shrunk name).
public interface h_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}

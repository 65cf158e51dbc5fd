// Stand-in for kotlin.coroutines.CoroutineContext.Key (shrunk name).
package Y7;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}

// Stand-in for kotlin.coroutines.CoroutineContext.Element.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElement extends CoroutineContextHolder, CoroutineContext.Element {
}

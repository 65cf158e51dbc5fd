// Stand-in for kotlin.coroutines.CoroutineContext.Element under another name.
package app.coroutines;

public interface ContextElement extends CoroutineElement {
}

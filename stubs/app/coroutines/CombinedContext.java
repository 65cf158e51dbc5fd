// Stand-in for kotlin.coroutines.CombinedContext (element first, then the rest of the context).
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContextHolder {
    public final CoroutineElement element;
    public final CoroutineContextHolder left;

    public CombinedContext(CoroutineElement element, CoroutineContextHolder left) {
        this.element = element;
        this.left = left;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Only the element's own key matches here, where Kotlin's CombinedContext calls
        // element.get(key), so polymorphic keys such as CoroutineDispatcher.Key match there too.
        if (element.getKey() == key) return (E) element;
        return left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContextHolder minusKey(CoroutineContext.Key<?> key) {
        if (element.getKey() == key) return left;
        CoroutineContextHolder newLeft = left.minusKey(key);
        if (newLeft == left) return this;
        if (newLeft == EmptyContext.INSTANCE) return element;
        return new CombinedContext(element, newLeft);
    }
}

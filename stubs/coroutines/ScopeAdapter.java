// Shows a kotlinx coroutine scope under the renamed scope types that the code casts to.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeAdapter implements AnyScope {
    public final CoroutineScope delegate;

    private ScopeAdapter(CoroutineScope delegate) {
        this.delegate = delegate;
    }

    public static AnyScope of(CoroutineScope scope) {
        if (scope == null || scope instanceof AnyScope) return (AnyScope) scope;
        return new ScopeAdapter(scope);
    }

    /** Receivers that are scopes are shown as AnyScope; any other value passes unchanged. */
    public static Object receiver(Object value) {
        return value instanceof CoroutineScope ? of((CoroutineScope) value) : value;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }
}

// A kotlin.Lazy seen under each renamed Lazy type; runs its initializer once (kotlin's lazy does the work).
package lazy;

import kotlin.LazyKt;

public class LazyImpl implements Lazy, kotlinlazy.LazyValue<Object>, LazyValue, lang.Lazy, core.LazyValue, core.FieldIdProvider, kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> delegate;

    /** mode: kotlin.LazyThreadSafetyMode or one of its renamed enums (matched by name); null means synchronized. */
    public LazyImpl(Object mode, Object initializer) {
        kotlin.LazyThreadSafetyMode threadSafety = mode == null ? kotlin.LazyThreadSafetyMode.SYNCHRONIZED
                : kotlin.LazyThreadSafetyMode.valueOf(((Enum<?>) mode).name());
        delegate = LazyKt.lazy(threadSafety, () -> lambdas.Invoke.call(initializer));
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}

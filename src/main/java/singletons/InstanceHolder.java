package singletons;

import kotlin.jvm.functions.Function1;

/**
 * The one instance per process of a class built from a Context (the ad loader's holder).
 */
public final class InstanceHolder<T> extends app.widget.LazyValue<T> {
    public InstanceHolder(Function1 creator, int kind) {
        super(creator, kind);
    }
}

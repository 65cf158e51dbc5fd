// Stand-in for Play services's LazyFactory: Kotlin's lazy {} over a function object of the shrunk build.
package com.google.android.gms.internal.measurement;

@SuppressWarnings("unchecked")
public class LazyFactory {
    public static <T> kotlin.Lazy<T> lazy(Object initializer) {
        return kotlin.LazyKt.lazy(() -> (T) lambdas.Invoke.call(initializer));
    }

    public static <T> kotlin.Lazy<T> lazyWithMode(kotlin.LazyThreadSafetyMode mode, Object initializer) {
        return kotlin.LazyKt.lazy(mode, () -> (T) lambdas.Invoke.call(initializer));
    }
}

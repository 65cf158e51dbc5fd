package app.functions;

import kotlin.Function;

/**
 * Maps two untyped arguments to an untyped result; callers cast values. It is also a Kotlin
 * two-argument function (Callback2), whose invoke is apply.
 */
public interface BiFunction extends Function<Object>, Callback2 {
    Object apply(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return apply(p0, p1);
    }
}

/*
 * Untyped three-argument function that is also a Kotlin Function3, whose invoke forwards to apply.
 */
package app.functions;

import kotlin.Function;

public interface TriFunction extends Function<Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object apply(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return apply(p0, p1, p2);
    }
}

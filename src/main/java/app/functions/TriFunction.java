package app.functions;

import T7.c_2;

/**
 * Maps three untyped arguments to an untyped result; callers cast values.
 */
public interface TriFunction extends c_2<Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object apply(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return apply(p0, p1, p2);
    }
}

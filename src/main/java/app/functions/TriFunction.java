package app.functions;

import T7.c_2;

/**
 * Maps three untyped arguments to an untyped result; callers cast values.
 */
public interface TriFunction extends c_2<Object> {
    Object apply(Object p0, Object p1, Object p2);
}

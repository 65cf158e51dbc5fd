package app.functions;

import T7.c_2;

/**
 * Maps two untyped arguments to an untyped result; callers cast values.
 */
public interface BiFunction extends c_2<Object> {
    Object apply(Object p0, Object p1);
}

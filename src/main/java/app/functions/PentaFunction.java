package app.functions;

import T7.c_2;

/**
 * Maps five untyped arguments to an untyped result; callers cast values.
 */
public interface PentaFunction extends c_2 {
    Object apply(Object p0, Object p1, Object p2, Object p3, Object p4);
}

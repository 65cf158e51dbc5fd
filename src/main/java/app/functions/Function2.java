package app.functions;

import T7.c_2;

/**
 * Maps one untyped argument to an untyped result; callers cast both.
 */
public interface Function2 extends c_2 {
    Object apply(Object p0);
}

/*
 * Untyped five-argument function with one apply method; callers cast all values.
 */
package app.functions;

import kotlin.Function;

public interface PentaFunction extends Function {
    Object apply(Object p0, Object p1, Object p2, Object p3, Object p4);
}

package app.functions;

import T7.c_2;

/**
 * Produces an untyped value on demand; callers must cast the result.
 */
public interface Supplier extends c_2 {
    Object get();
}

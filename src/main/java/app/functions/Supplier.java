package app.functions;

import T7.c_2;

/**
 * Produces an untyped value on demand; callers must cast the result. The same type as the shrunk
 * j8.a_2 (Function0): a() is get().
 */
public interface Supplier extends c_2<Object>, j8.a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}

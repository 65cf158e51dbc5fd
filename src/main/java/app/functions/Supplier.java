package app.functions;

import kotlin.Function;

/**
 * Produces an untyped value on demand; callers must cast the result. The same type as the shrunk
 * j8.a_2 (Function0): a() is get().
 */
public interface Supplier extends Function<Object>, j8.a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}

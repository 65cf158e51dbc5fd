/*
 * Adapts DetailsFormatter.createDetailsString to a four-argument function: f unboxes its arguments
 * to int, int, String and boolean and calls the method on b, which must hold a DetailsFormatter or
 * the cast throws.
 */
package pl.pellefen.braledex.client;

public final class DetailsFormatterFunction extends k8.h_2 implements j8.g_2 {

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        return ((DetailsFormatter) this.b).createDetailsString(((Number) p1).intValue(), ((Number) p2).intValue(), (String) p3, ((Boolean) p4).booleanValue());
    }

    public DetailsFormatterFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}

/*
 * A slot lambda that can be used as a two- or three-argument function. Both invoke forms ignore
 * every argument, kind included, and return Unit.
 */
package app.gallery;

/** A composable slot with no content. */
public final class EmptySlotContent implements kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    public EmptySlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stands in for Compose's Modifier.materialize: there are no composed elements, so the modifier is returned as it is.
package ui;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static <M> M materialize(Object composer, M modifier) {
        return modifier;
    }
}

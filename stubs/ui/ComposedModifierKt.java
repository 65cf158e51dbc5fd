// Stands in for Compose's ComposedModifierKt under another name: there are no composed elements, so the modifier is returned as it is.
package ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static <M> M materialize(Object composer, M modifier) {
        return modifier;
    }
}

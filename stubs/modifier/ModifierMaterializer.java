// Stand-in for Compose's ComposedModifierKt.materialize: a modifier is used as it is.
package modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(Object composer, Modifier2 modifier) {
        return modifier;
    }
}

// Stand-in for Compose's Modifier.composed: the factory would add to the modifier as it composes; nothing
// is laid out here, so the modifier is kept as it is.
package modifier;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier composed(Modifier modifier, Object factory) {
        return modifier;
    }
}

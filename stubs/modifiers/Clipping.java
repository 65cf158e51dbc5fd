// Stands in for Compose's Modifier.clip: the modifier is kept as it is (nothing is drawn).
package modifiers;

public final class Clipping {
    private Clipping() {
    }

    public static <T> T clip(T modifier, Object shape) {
        return modifier;
    }
}

// Stand-in for the empty Modifier (Modifier.Companion) under another name.
package modifier;

public final class ModifierRoot implements UiModifier {
    public static final ModifierRoot instance = new ModifierRoot();
    public static final ModifierRoot empty = instance;

    private ModifierRoot() {
    }

    @Override
    public UiModifier then(x0.r_2 other) {
        return other instanceof UiModifier ? (UiModifier) other : this;
    }
}

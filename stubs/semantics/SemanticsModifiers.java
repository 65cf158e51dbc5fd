// Stands in for Compose's Modifier.semantics (no accessibility tree is built here).
package semantics;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static modifier.UiModifier semantics(modifier.UiModifier modifier, boolean mergeDescendants, Object properties) {
        return modifier;
    }
}

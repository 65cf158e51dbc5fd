// Stands in for Compose's ComposedModifierKt.materialize under another name: a modifier is used as it is.
package app.ui;

import modifier.ModifierRoot;
import modifier.UiModifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Object composer, Object modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : ModifierRoot.instance;
    }
}

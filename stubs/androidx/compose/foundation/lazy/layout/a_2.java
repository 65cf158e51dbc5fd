// Stands in for Compose's lazy-layout modifiers (shrunk name): nothing is laid out, so no extra modifier is needed.
package androidx.compose.foundation.lazy.layout;

public final class a_2 {
    private a_2() {}

    /** beyond-bounds modifier of a lazy layout: none */
    @SuppressWarnings("unchecked")
    public static <M> M a(Object state, Object beyondBoundsInfo, Object orientation) {
        return (M) modifier.ModifierRoot.empty;
    }

    /** lazy layout semantics: the modifier passes through */
    public static modifier.UiModifier b(Object modifier, Object itemProvider, Object semanticState, Object orientation, boolean userScrollEnabled) {
        return (modifier.UiModifier) modifier;
    }
}

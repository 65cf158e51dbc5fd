// Stands in for Compose's layoutId, onGloballyPositioned and onSizeChanged modifiers (shrunk name): nothing is laid out, so the modifier passes through.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    private static <M> M same(Object modifier) {
        return (M) modifier;
    }

    /** layoutId */
    public static <M> M c(Object modifier, Object layoutId) { return same(modifier); }

    /** onGloballyPositioned */
    public static <M> M d(Object modifier, Object onPositioned) { return same(modifier); }

    /** onSizeChanged */
    public static <M> M e(Object modifier, Object onSizeChanged) { return same(modifier); }
}

// Stands in for Compose's layout modifiers: nothing is laid out, so the modifier passes through.
package androidx.compose.ui.layout;

public final class LayoutModifiers {
    private LayoutModifiers() {}

    @SuppressWarnings("unchecked")
    public static <M> M onGloballyPositioned(Object modifier, Object onPositioned) {
        return (M) modifier;
    }

    @SuppressWarnings("unchecked")
    public static <M> M layoutId(Object modifier, Object layoutId) {
        return (M) modifier;
    }
}

// Stands in for Compose's nestedScroll modifier (shrunk name): nothing scrolls, so the modifier passes through.
package androidx.compose.ui.input.nestedscroll;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static <M> M a(Object modifier, Object connection) {
        return (M) modifier;
    }
}

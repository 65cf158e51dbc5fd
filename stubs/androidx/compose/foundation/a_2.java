// Stands in for Compose foundation's background, border and scroll modifiers (shrunk name): the modifier passes through unchanged (nothing is drawn).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    private static <M> M same(Object modifier) {
        return (M) modifier;
    }

    /** background */
    public static <M> M a(Object modifier, long color, Object shape) { return same(modifier); }

    public static <M> M d(Object modifier, Object a, Object shape, Object b, Object leading, Object trailing, int flags) { return same(modifier); }

    public static <M> M i(Object modifier, Object state, Object orientation, boolean enabled, Object flingBehavior,
                          Object interactionSource, boolean reverse, Object overscroll) { return same(modifier); }
}

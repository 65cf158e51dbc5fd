// Stands in for Compose's padding helpers (shrunk name): modifiers pass through unchanged (nothing is laid out); padding values are kept.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {}

    /** PaddingValues(start, top, end, bottom) */
    public static final class Padding implements G.PaddingValues {
        public final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public float top() {
            return top;
        }

        @Override
        public float bottom() {
            return bottom;
        }
    }

    @SuppressWarnings("unchecked")
    static <M> M same(Object modifier) {
        return (M) modifier;
    }

    /** PaddingValues with defaults by mask (bit 1 start, 2 top, 4 end, 8 bottom) */
    public static Padding b(float start, float top, float end, int mask) {
        return new Padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, 0);
    }

    public static <M> M c(Object modifier, Object offset) { return same(modifier); }

    /** calculateEndPadding */
    public static float d(Object padding, Object layoutDirection) {
        // A PaddingValues that is not this Padding gives 0 here; Compose asks the value itself.
        return padding instanceof Padding ? ((Padding) padding).end : 0f;
    }

    /** calculateStartPadding */
    public static float e(Object padding, Object layoutDirection) {
        // Likewise, a value that is not a Padding has start padding 0.
        return padding instanceof Padding ? ((Padding) padding).start : 0f;
    }

    public static <M> M g(Object modifier, Object padding) { return same(modifier); }

    public static <M> M h(Object modifier, float all) { return same(modifier); }

    public static <M> M i(Object modifier, float horizontal, float vertical) { return same(modifier); }

    public static <M> M j(Object modifier, float horizontal, float vertical, int mask) { return same(modifier); }

    public static <M> M k(Object modifier, float start, float top, float end, float bottom) { return same(modifier); }

    public static <M> M l(Object modifier, float start, float top, float end, float bottom, int mask) { return same(modifier); }
}

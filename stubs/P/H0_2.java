// Stand-in for Compose's text link highlight state (shrunk name): a the layout result state, b the link shown; c the bounds (b start, c end) of a range in a layout.
package P;

public class H0_2 {
    public l0.Y0 a = () -> null;
    public g1.g_2 b;
    // the annotators applied to the text, in order
    public final java.util.List<Object> c = new java.util.ArrayList<>();

    public static Bounds c(g1.e_2<?> range, g1.K_2 layout) {
        return new Bounds(range.b, range.c);
    }

    public static final class Bounds {
        public final int b;
        public final int c;

        Bounds(int start, int end) {
            this.b = start;
            this.c = end;
        }
    }
}

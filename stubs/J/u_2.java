// Stand-in for Compose's lazy grid span layout provider (shrunk name): f gives a line's first index (a) and item spans (b); b the slot count, m a line of an item.
package J;

public class u_2 {
    public int b = 1;

    public Line f(int lineIndex) {
        return new Line(lineIndex, new java.util.ArrayList<>());
    }

    public int m(int itemIndex) {
        return itemIndex / Math.max(b, 1);
    }

    public static final class Line {
        public final int a;
        public final java.util.List<b_2> b;

        public Line(int firstIndex, java.util.List<b_2> spans) {
            this.a = firstIndex;
            this.b = spans;
        }
    }
}

package t1;

// Stand-in for androidx.compose.ui.unit.ConstraintsKt (shrunk name).
public final class b_2 {
    private b_2() {
    }

    // Constraints(minWidth, maxWidth, minHeight, maxHeight)
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    // Constraints with defaults (bits 1, 2 leave the widths at 0 and unbounded; heights stay 0 and unbounded)
    public static long b(int minWidth, int maxWidth, int defaults) {
        return a_2.pack((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? a_2.INF : maxWidth, 0, a_2.INF);
    }

    // constrain(size): an IntSize (width high, height low) kept within the constraints
    public static long d(long constraints, long size) {
        int width = Math.max(a_2.j(constraints), Math.min(a_2.h(constraints), (int) (size >> 32)));
        int height = Math.max(a_2.i(constraints), Math.min(a_2.g(constraints), (int) size));
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}

package g1;

// Stand-in for Compose's TextRange (shrunk name): a packs start (high) and end (low); b is the empty
// range at 0 and b(x, y) equality, c(range) whether it is collapsed, f(range) its start.
public final class M_2 {
    public static final long b = 0L;
    public static final int c = 0;
    public final long a;

    public M_2(long packed) {
        this.a = packed;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int f(long range) {
        return (int) (range >> 32);
    }

    // end
    public static int e(long range) {
        return (int) range;
    }
}

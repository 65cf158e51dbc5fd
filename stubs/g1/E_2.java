package g1;

// Stand-in for Compose's TextRange factory (shrunk name): b packs start and end into a range.
public final class E_2 {
    private E_2() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

package J0;

// Stand-in for Compose's Painter (shrunk name): h is its intrinsic size (packed; unspecified by default).
public abstract class P_2 {
    public long h() {
        return 9205357640488583168L;
    }
}

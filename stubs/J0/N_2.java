package J0;

// Stand-in for Compose's PathFillType (shrunk name): a is NonZero.
public final class N_2 {
    public static final int a = 0;

    private N_2() {
    }
}

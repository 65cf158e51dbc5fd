package h4;

// Stand-in for Kotlin's compareValues (shrunk name), with a slot for a cached icon vector.
public final class a_2 {
    // the cached icon vector (an ImageVector, J0.f_2 once that class is written)
    public static Object a;

    private a_2() {
    }

    public static int g(long a, long b) {
        return Long.compare(a, b);
    }
}

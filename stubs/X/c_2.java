package X;

// Stand-in for Compose foundation's text input flags (shrunk name): a, whether stylus handwriting is
// offered (not here).
public final class c_2 {
    public static boolean a = false;

    private c_2() {
    }
}

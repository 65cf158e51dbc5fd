package t1;

// Stand-in for androidx.compose.ui.unit.IntSize (shrunk name): a is the packed value.
public final class l_2 {
    public final long a;

    public l_2(long value) {
        this.a = value;
    }

    // equals
    public static boolean a(long size, long other) {
        return size == other;
    }
}

package t1;

// Stand-in for androidx.compose.ui.unit.TextUnit (shrunk name): the value is the low 32 float bits; c is
// Unspecified, c(unit) the value.
public final class o_2 {
    public static final long c = 0x7FC00000L;

    private o_2() {
    }

    public static float c(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }
}

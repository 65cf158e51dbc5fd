package t1;

// Stand-in for androidx.compose.ui.unit.Velocity (shrunk name): x in the high, y in the low 32 float bits.
public final class q_2 {
    public final long a;

    public q_2(long value) {
        this.a = value;
    }

    // y
    public static float c(long velocity) {
        return Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
    }

    // minus
    public static long e(long velocity, long other) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = c(velocity) - c(other);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

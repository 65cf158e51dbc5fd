package Z;

// Stand-in for Compose text's InlineDensity (shrunk name): density and font scale packed in one long.
public final class a_2 {
    public static final long a = a(Float.NaN, Float.NaN);
    public static final int b = 0;

    private a_2() {
    }

    public static long a(float density, float fontScale) {
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }

    public static String b(long packed) {
        if (packed == a) {
            return "InlineDensity.Unspecified";
        }
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >>> 32)) + ", fontScale=" + Float.intBitsToFloat((int) packed) + ")";
    }
}

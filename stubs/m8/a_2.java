package m8;

// Stand-in for kotlin.math (shrunk name): G is roundToInt.
public final class a_2 {
    private a_2() {
    }

    public static int G(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

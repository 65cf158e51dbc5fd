package l5;

// Stand-in for a merged library helper class (shrunk name): text units, a modifier step, awaiting a
// lifecycle, recreating an activity and an icon (no icons are drawn here).
public final class e_2 {
    // an icon cached by its callers
    public static J0.f_2 c;

    private e_2() {
    }

    // TextUnit(value, type): the type bits over the float bits
    public static long G(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // n.sp
    public static long r(int value) {
        return G(value, 0x1_0000_0000L);
    }

    // a modifier step that draws: the modifier is used as it is
    public static Object g(Object modifier, Object density) {
        return modifier;
    }

    // Lifecycle.awaitStarted: nothing is held back here
    public static Object e(Object lifecycle, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // an icon (none is drawn here)
    public static <T> T p() {
        return null;
    }
}

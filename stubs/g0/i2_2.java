package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class i2_2 {
    public static Object a;

    // the shape a theme value names; the stand-in theme gives the rectangle
    public static h2_2 a(Object shapes, Object key) {
        return new h2_2();
    }
}

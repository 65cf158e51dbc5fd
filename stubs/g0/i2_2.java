package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class i2_2 {
    public static Object a;

    public static Object a(Object p0, Object p1) {
        return null;
    }
}

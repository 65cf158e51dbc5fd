package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class K2_2 {
    public static final K2_2 a = new K2_2();

    public Object a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return null;
    }
}

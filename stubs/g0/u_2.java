package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class u_2 {
    public static Object a(Object p0, long p1, long p2, Object p3, l0.s_2 p4, int p5) {
        p4.content(p0, p3);
        return null;
    }
}

package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class n1_2 {
    public static Object c(Object p0, Object p1, Object p2, Object p3, l0.s_2 p4, int p5) {
        p4.content(p0, p1, p2, p3);
        return null;
    }
}

package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class o1_2 {
    public static float a;

    public static g0.p1 a(Object p0) {
        return new p1(0L, 0L, 0L, 0L, 0L, 0L);
    }
}

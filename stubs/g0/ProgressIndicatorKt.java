package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class ProgressIndicatorKt {
    public static Object CircularProgressIndicator(Object p0, long p1, float p2, long p3, int p4, float p5, l0.s_2 p6, int p7) {
        p6.content(p0);
        return null;
    }

    public static Object LinearProgressIndicator(Object p0, long p1, long p2, int p3, float p4, l0.s_2 p5, int p6, int p7) {
        p5.content(p0);
        return null;
    }
}

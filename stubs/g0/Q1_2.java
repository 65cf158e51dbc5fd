package g0;

// Stand-in for Compose Material 3's LinearProgressIndicator (shrunk name): reads its progress and draws nothing.
public class Q1_2 {
    public static void b(Object progress, Object p1, long p2, long p3, int p4, float p5, Object p6, l0.s_2 p7, int p8, int p9) {
        ((kotlin.jvm.functions.Function0<?>) progress).invoke();
    }
}

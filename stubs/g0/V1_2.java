/*
 * Colors, sizes and enabled flags are dropped; only content slots and click targets reach the
 * composer, and every method here that returns a value, except D, gives null.
 */
package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class V1_2 {
    public static Object d;

    public static Object t;

    // MaterialTheme.colorScheme
    public static e0 D(l0.s_2 p0) {
        return (e0) p0.j(f0_2.a);
    }

    public static app.animation.A_2 H(Object p0, l0.s_2 p1) {
        p1.content(p0);
        return null;
    }

    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, long p8, long p9, long p10, long p11, float p12, Object p13, l0.s_2 p14, int p15, int p16) {
        p14.content(p0, p1, p2, p3, p4, p5, p6, p7, p13);
    }

    // Button: a clickable node around its content
    public static Object b(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, l0.s_2 p9, int p10, int p11) {
        // The boolean p2 is not handed on, so the node cannot mark a disabled button; Material's
        // Button ignores clicks when enabled is false.
        p9.clickable(p0, p1, p3, p4, p5, p6, p7, p8);
        return null;
    }

    public static Object c(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, l0.s_2 p7, Object p8) {
        p7.clickable(p0, p1, p3, p4, p5, p6, p8);
        return null;
    }

    public static Object d(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, l0.s_2 p6, int p7, int p8) {
        p6.content(p0, p1, p2, p3, p4, p5);
        return null;
    }

    public static void e(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, l0.s_2 p7, int p8) {
        p7.content(p0, p1, p3, p4, p5, p6);
    }

    public static Object f(Object p0, Object p1, Object p2, Object p3, Object p4, l0.s_2 p5, int p6, int p7) {
        p5.content(p0, p1, p2, p3, p4);
        return null;
    }

    // Button: a clickable node around its content
    public static Object h(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, l0.s_2 p8, int p9, int p10) {
        p8.clickable(p0, p1, p3, p4, p5, p6, p7);
        return null;
    }

    public static Object i(Object p0, Object p1, Object p2, long p3, long p4, Object p5, Object p6, l0.s_2 p7, int p8, int p9) {
        p7.content(p0, p1, p2, p5, p6);
        return null;
    }

    public static Object k(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, l0.s_2 p6, int p7, int p8) {
        p6.content(p0, p1, p3, p4, p5);
        return null;
    }

    public static void l(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, l0.s_2 p6, int p7) {
        p6.content(p0, p1, p3, p4, p5);
    }

    public static void m(Object p0, Object p1, Object p2, long p3, long p4, Object p5, l0.s_2 p6, int p7) {
        p6.content(p0, p1, p2, p5);
    }

    // Button: a clickable node around its content
    public static Object o(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, l0.s_2 p8, int p9, int p10) {
        p8.clickable(p0, p1, p3, p4, p5, p6, p7);
        return null;
    }

    public static Object p(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, l0.s_2 p6, int p7, int p8) {
        p6.content(p0, p1, p2, p3, p4, p5);
        return null;
    }

    public static void q(Object p0, Object p1, Object p2, long p3, long p4, Object p5, l0.s_2 p6, int p7) {
        p6.content(p0, p1, p2, p5);
    }

    // TextButton: a clickable node around its content
    public static Object t(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, l0.s_2 p7, Object p8, Object p9) {
        p7.clickable(p0, p1, p3, p4, p5, p6);
        return null;
    }

    public static Object u(Object p0, l0.s_2 p1) {
        p1.content(p0);
        return null;
    }

    public static Object v(int p0, int p1) {
        return null;
    }
}

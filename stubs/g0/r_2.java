package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class r_2 {
    public static void a(Object p0, Object p1, Object p2, float p3, Object p4, Object p5, l0.s_2 p6, int p7) {
        p6.content(p0, p1, p2, p4, p5);
    }

    public static void c(Object p0, Object p1, Object p2, float p3, Object p4, Object p5, Object p6, l0.s_2 p7, int p8, int p9) {
        p7.content(p0, p1, p2, p4, p5, p6);
    }

    // settleAppBar(state, velocity, flingSpec, snapSpec): nothing animates here, so no velocity is used
    public static t1.q_2 e(Object state, float velocity, Object flingAnimationSpec, Object snapAnimationSpec) {
        return new t1.q_2(0L);
    }

    // rememberTopAppBarState()
    public static g0.r3_2 f(l0.s_2 composer) {
        Object state = composer.O();
        if (state == l0.n_2.a) {
            state = new g0.r3_2();
            composer.m0(state);
        }
        return (g0.r3_2) state;
    }
}

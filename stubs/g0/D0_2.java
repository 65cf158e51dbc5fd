package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class D0_2 {
    public static final D0_2 a = new D0_2();

    public static Object b;

    public static g0.H2_2 b(l0.s_2 p0) {
        return new H2_2();
    }

    // TrailingIcon(expanded, modifier): draws nothing
    public void a(boolean expanded, Object modifier, l0.s_2 composer, int changed) {
    }
}

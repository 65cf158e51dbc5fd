package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class f0_2 {
    public static final l0.Z0_2 a = new l0.Z0_2(ColorScheme::new);

    public static long g(Object p0, float p1) {
        return ((e0) p0).s;
    }
}

package d9;

// Stand-in for Compose's Crossfade (shrunk name), with a slot for a cached icon vector: the content is
// composed once for the target state, with no animation.
public final class a_2 {
    // the cached icon vector (an ImageVector, J0.f_2 once that class is written)
    public static Object c;

    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Object targetState, Object modifier, Object animationSpec, String label, Object content, Object composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(targetState, composer, 0);
    }
}

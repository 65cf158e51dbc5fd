package d1;

// Stand-in for Compose's SemanticsPropertiesKt (shrunk name): the delegated properties and getTextLayoutResult.
public final class u_2 {
    public static final q8.d_2[] a = new q8.d_2[32];

    private u_2() {
    }

    // getTextLayoutResult(action)
    public static void b(k_2 config, Object action) {
        config.j(j.g, new a_2(null, action));
    }
}

package K3;

// Stand-in for Coil compose's LocalImageLoader (shrunk name): a composition local with no default.
public final class r_2 {
    public static final l0.Z0_2 a = new l0.Z0_2(() -> null);

    private r_2() {
    }
}

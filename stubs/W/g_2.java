package W;

// Stand-in for a Compose composition local under its shrunk holder (its default is null).
public final class g_2 {
    public static final l0.C_2 a = new l0.C_2(() -> null);

    private g_2() {
    }
}

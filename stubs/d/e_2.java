package d;

// Stand-in for androidx.activity.compose's LocalActivity (shrunk name): a is the local.
public final class e_2 {
    public static final l0.Z0_2 a = new l0.Z0_2(() -> null);

    private e_2() {
    }
}

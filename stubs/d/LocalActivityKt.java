package d;

// Stand-in for androidx.activity.compose.LocalActivityKt: the same local as e_2.a.
public final class LocalActivityKt {
    public static final l0.Z0_2 LocalActivity = e_2.a;

    private LocalActivityKt() {
    }
}

package g0;

// Stand-in for androidx.compose.material3's typography local (shrunk name): a is LocalTypography.
public final class t3_2 {
    public static final l0.Z0_2 a = new l0.Z0_2(Typography::new);

    private t3_2() {
    }
}

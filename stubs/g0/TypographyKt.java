package g0;

// Stand-in for androidx.compose.material3.TypographyKt: LocalTypography, by default a plain typography.
public final class TypographyKt {
    public static final l0.Z0_2 LocalTypography = t3_2.a;

    private TypographyKt() {
    }
}

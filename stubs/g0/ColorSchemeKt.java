package g0;

// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme, by default a plain scheme.
public final class ColorSchemeKt {
    public static final l0.Z0_2 LocalColorScheme = f0_2.a;

    private ColorSchemeKt() {
    }
}

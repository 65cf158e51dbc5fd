// Stands in for the app's color scheme local and its content color lookup (black on light, white on dark backgrounds).
package material3;

public final class AppColors {
    public static final runtime.StaticLocalKey LocalAppColors = new runtime.StaticLocalKey((kotlin.jvm.functions.Function0<AppColorScheme>) AppColorScheme::new);

    private AppColors() {
    }

    public static long colorFromTheme(long background, runtime.Composer composer) {
        int argb = (int) (background >>> 32);
        double luminance = (0.299 * ((argb >> 16) & 0xff) + 0.587 * ((argb >> 8) & 0xff) + 0.114 * (argb & 0xff)) / 255;
        return luminance > 0.5 ? 0xFF000000L << 32 : 0xFFFFFFFFL << 32;
    }
}

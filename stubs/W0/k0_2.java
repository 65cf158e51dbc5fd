package W0;

// Stand-in for Compose UI's platform composition locals (shrunk name): h LocalDensity (the context's display
// density), n LocalLayoutDirection (left to right), p a local with no default; engine local keys.
public class k0_2 {
    public static final l0.Z0_2 h = new l0.Z0_2(() -> {
        runtime.Composer composer = runtime.Composer.current();
        android.util.DisplayMetrics metrics = composer != null && composer.context != null
                ? composer.context.getResources().getDisplayMetrics() : android.content.res.Resources.getSystem().getDisplayMetrics();
        return new t1.c_2(metrics.density, 1f);
    });
    public static final l0.Z0_2 n = new l0.Z0_2(() -> t1.m_2.Ltr);
    public static final l0.Z0_2 p = new l0.Z0_2(() -> null);
}

// Stand-in for Compose UI's composition locals under another name: the screen density (the context's display
// metrics, font scale 1) and the layout direction (left to right).
package platform;

public final class LocalKeys {
    public static final runtime.StaticLocalKey density = new runtime.StaticLocalKey((kotlin.jvm.functions.Function0<Object>) () -> {
        runtime.Composer composer = runtime.Composer.current();
        android.util.DisplayMetrics metrics = composer != null && composer.context != null
                ? composer.context.getResources().getDisplayMetrics() : android.content.res.Resources.getSystem().getDisplayMetrics();
        return new measure.Density() {
            public float getDensity() {
                return metrics.density;
            }

            public float getFontScale() {
                return 1f;
            }
        };
    });

    public static final runtime.StaticLocalKey LAYOUT_DIRECTION = new runtime.StaticLocalKey((kotlin.jvm.functions.Function0<Object>) () -> unit.Direction.Ltr);

    private LocalKeys() {
    }
}

// Stands in for Compose UI's platform composition locals: localDensity is the display's density.
package platform;

public class CompositionLocals {
    public static final runtime.ProvidableLocal localDensity = new runtime.ProvidableLocal((kotlin.jvm.functions.Function0<density.Density>) () -> {
        runtime.Composer composer = runtime.Composer.current();
        android.util.DisplayMetrics metrics = composer != null && composer.context != null
                ? composer.context.getResources().getDisplayMetrics() : android.content.res.Resources.getSystem().getDisplayMetrics();
        return new density.Density(metrics.density);
    });
}

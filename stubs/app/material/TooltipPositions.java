// Stands in for Material 3's TooltipDefaults.rememberPlainTooltipPositionProvider.
package app.material;

public final class TooltipPositions {
    private TooltipPositions() {
    }

    public static Object rememberPositionProvider(runtime.Composer composer) {
        return "PlainTooltipPosition";
    }
}

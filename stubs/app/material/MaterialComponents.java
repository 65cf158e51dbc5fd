// Stands in for Material 3's AlertDialog, Card, CardDefaults.cardColors, IconButton and TextButton:
// run their content; callbacks run on the user's action only.
package app.material;

public final class MaterialComponents {
    private MaterialComponents() {
    }

    public static CardColorSet cardColors(long containerColor, runtime.Composer composer) {
        return new CardColorSet(containerColor);
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, modifier, content);
    }

    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            runtime.Composer composer, int changed, int defaults) {
        // Material 3's AlertDialog opens a separate dialog window, but here its slots are composed
        // inline in one container, and onDismiss and properties are ignored.
        node.UiNodes.container(composer, modifier, icon, title, text, dismissButton, confirmButton);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.clickable(composer, modifier, onClick, content);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.clickable(composer, modifier, onClick, content);
    }
}

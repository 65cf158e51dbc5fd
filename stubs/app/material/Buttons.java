// Stands in for Material 3's IconButton and TextButton: run their content; onClick runs on a click only.
package app.material;

public final class Buttons {
    private Buttons() {
    }

    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.clickable(composer, modifier, onClick, content);
    }

    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.clickable(composer, modifier, onClick, content);
    }
}

// Stands in for Material 3's clickable Surface (a list item): a node whose click runs onClick, with the content composed inside.
package material3;

public final class ClickableSurfaceKt {
    private ClickableSurfaceKt() {
    }

    public static void ClickableSurface(Object modifier, Object onClick, Object shape, Object colors, Object border, int tonalElevation,
                                        long color, long contentColor, Object interactionSource, Object content,
                                        runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.clickable(composer, modifier, onClick, content);
    }
}

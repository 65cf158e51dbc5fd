// Stands in for Material 3's Surface: a node with its content composed inside (nothing is drawn).
package material3;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Object border, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, modifier, content);
    }
}

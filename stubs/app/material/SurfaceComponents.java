// Stands in for Material 3's Surface: runs its content.
package app.material;

public final class SurfaceComponents {
    private SurfaceComponents() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, modifier, content);
    }
}

// Stands in for Material 3's TopAppBar: runs title, navigation icon and actions.
package material;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void topBar(Object title, Object navigationIcon, Object actions, float expandedHeight, Object insets, Object colors,
            Object scrollBehavior, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, null, navigationIcon, title, actions);
    }
}

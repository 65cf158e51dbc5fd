// Stands in for Material 3's Scaffold: runs the top bar, then the body with zero padding.
package material;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, modifier, topBar, bottomBar, snackbarHost, floatingActionButton);
        runtime.Invoker.content(content, null, composer, 0);
    }
}

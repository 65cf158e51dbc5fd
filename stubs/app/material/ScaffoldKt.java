// Stands in for Material 3's SnackbarHost: an empty node; the state shows its messages in the host's context.
package app.material;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void SnackbarHost(SnackbarHostState state, Object modifier, Object snackbar, runtime.Composer composer, int changed) {
        state.hostContext = composer.context;
        node.UiNodes.leaf(composer, modifier, null);
    }
}

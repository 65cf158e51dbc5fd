// Stands in for Material 3's SnackbarHost: an empty node (no snackbar is shown).
package app.material;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void SnackbarHost(SnackbarHostState state, Object modifier, Object snackbar, runtime.Composer composer, int changed) {
        node.UiNodes.leaf(composer, modifier, null);
    }
}

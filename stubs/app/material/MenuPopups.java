// Stands in for Material 3's DropdownMenu: its items are composed only while it is expanded.
package app.material;

public final class MenuPopups {
    private MenuPopups() {
    }

    public static void dropdown(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, float shadowElevation, Object content, runtime.Composer composer, int changed) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) node.UiNodes.container(composer, modifier, content);
        composer.endReplaceGroup();
    }
}

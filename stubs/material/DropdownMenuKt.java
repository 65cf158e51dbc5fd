// Stands in for Material 3's ExposedDropdownMenuBox: runs its content; expanding is the user's.
package material;

public final class DropdownMenuKt {
    private DropdownMenuKt() {
    }

    public static void exposedDropdown(boolean expanded, Object onExpandedChange, Object modifier, Object content, runtime.Composer composer, int changed) {
        node.UiNodes.container(composer, modifier, content);
    }
}

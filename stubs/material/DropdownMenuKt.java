// Stands in for Material 3's ExposedDropdownMenuBox: runs its content; a click on the box asks to expand or collapse it.
package material;

public final class DropdownMenuKt {
    private DropdownMenuKt() {
    }

    public static void exposedDropdown(boolean expanded, Object onExpandedChange, Object modifier, Object content, runtime.Composer composer, int changed) {
        node.UiNodes.clickable(composer, modifier, (kotlin.jvm.functions.Function0<Object>) () -> runtime.Invoker.call(onExpandedChange, !expanded), content);
    }
}

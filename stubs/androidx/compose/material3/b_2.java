// Stands in for Material 3's Switch (shrunk name): nothing is drawn; a clickable node whose click (a user's
// toggle) hands onCheckedChange the other state.
package androidx.compose.material3;

public final class b_2 {
    private b_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed) {
        j8.a_2 toggle = () -> runtime.Invoker.call(onCheckedChange, !checked);
        node.UiNodes.clickable((runtime.Composer) composer, modifier, toggle, () -> { });
    }
}

// Stands in for Material 3's ExposedDropdownMenuBoxScope (shrunk name): the menu runs its content while expanded; nothing is drawn.
package androidx.compose.material3;

public class a_2 {
    /** menuAnchor element */
    static final class Anchor implements modifier.Modifier2 {}

    private static final Anchor ANCHOR = new Anchor();

    /** menuAnchor */
    public x0.r_2 b() {
        return ANCHOR;
    }

    /** ExposedDropdownMenu */
    public void a(boolean expanded, Object onDismissRequest, Object modifier, Object scrollState, boolean matchTextFieldWidth,
                  Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
                  Object composer, int changed, int defaults) {
        if (expanded) runtime.Invoker.content(content, this, composer, 0);
    }
}

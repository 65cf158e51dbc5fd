// Stands in for Compose's draw modifiers: nothing is drawn, so the modifier passes through.
package androidx.compose.ui.draw;

public final class DrawModifiers {
    private DrawModifiers() {}

    @SuppressWarnings("unchecked")
    public static <M> M draw(Object modifier, Object onDraw) {
        return (M) modifier;
    }
}

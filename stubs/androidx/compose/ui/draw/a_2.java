// Stands in for Compose's drawBehind modifier (shrunk name): nothing is drawn, so the modifier passes through.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static <M> M a(Object modifier, Object onDraw) {
        return (M) modifier;
    }
}

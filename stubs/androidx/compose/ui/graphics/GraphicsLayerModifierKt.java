// Stands in for Compose's graphicsLayer modifier as Java callers use it: nothing is drawn, so the modifier passes through.
package androidx.compose.ui.graphics;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {}

    @SuppressWarnings("unchecked")
    public static <M> M graphicsLayer(Object modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape, int mask) {
        return (M) modifier;
    }
}

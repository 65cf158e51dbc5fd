// Stands in for Compose's shadow element as a modifier element; no shadow is drawn.
package androidx.compose.ui.draw;

public final class ShadowGraphicsLayerElement implements modifier.Modifier2 {
    public final Object elevation;
    public final Object shape;
    public final boolean clip;
    public final Object ambientColor;
    public final Object spotColor;

    public ShadowGraphicsLayerElement(Object elevation, Object shape, boolean clip, Object ambientColor, Object spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}

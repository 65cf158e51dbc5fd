// Stand-in for the gesture part of a zoomable image's state (base of app.motion.OffsetScaleState): the scale and offset that gestures change and the layer applies (1x to 4x).
package zoomable;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntSize;

public class ZoomableState {
    public float scale = 1f;
    public float offsetX;
    public float offsetY;
    public IntSize size;

    public void onTransform(float zoomChange, Offset panChange, boolean zoomEnabled) {
        if (zoomEnabled) {
            scale = Math.max(1f, Math.min(4f, scale * zoomChange));
        }
        if (scale > 1f) {
            offsetX += panChange.getX();
            offsetY += panChange.getY();
        } else {
            offsetX = 0f;
            offsetY = 0f;
        }
    }

    public void onSizeChanged(IntSize size) {
        this.size = size;
    }

    public void toggleZoom(Offset at) {
        scale = scale > 1f ? 1f : 2f;
        offsetX = 0f;
        offsetY = 0f;
    }

    public void applyLayerTransform(GraphicsLayerScope layer) {
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setTranslationX(offsetX);
        layer.setTranslationY(offsetY);
    }
}

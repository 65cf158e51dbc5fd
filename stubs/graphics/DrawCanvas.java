// Stands in for Compose's Canvas: wraps an Android canvas.
package graphics;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }
}

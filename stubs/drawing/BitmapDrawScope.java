// Stands in for Compose's CanvasDrawScope: draws on the canvas, density, direction and size of its draw params.
package drawing;

public class BitmapDrawScope {
    public final DrawParams drawParams = new DrawParams();

    public long currentSize() {
        return drawParams.size;
    }

    public static final class DrawParams {
        public Object density;
        public Object layoutDirection;
        public graphics.DrawCanvas canvas;
        public long size;
    }
}

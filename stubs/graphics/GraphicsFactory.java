// Stands in for Compose's ImageBitmap, Canvas and Color factories.
package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class GraphicsFactory {
    private GraphicsFactory() {
    }

    /**
     * Makes only ALPHA_8 or ARGB_8888 bitmaps, though Compose's ImageBitmap also offers RGB_565
     * and F16.
     */
    public static BitmapImage createImage(int width, int height, int config) {
        return new BitmapImage(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }

    public static DrawCanvas canvasFor(BitmapImage image) {
        return new DrawCanvas(new Canvas(image.bitmap));
    }

    public static long color(long argb) {
        return Colors.color(argb);
    }
}

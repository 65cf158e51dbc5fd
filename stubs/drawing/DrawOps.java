// Stands in for Compose's DrawScope.drawRect/drawCircle defaults: fills on the scope's Android canvas (packed offsets and sizes: x/width in the high 32 bits).
package drawing;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class DrawOps {
    private DrawOps() {
    }

    /**
     * The alpha argument is ignored here, unlike Compose, which applies it.
     */
    public static void drawRect(BitmapDrawScope scope, long color, long topLeft, long size, float alpha, int defaults) {
        float x = high(topLeft), y = low(topLeft);
        scope.drawParams.canvas.nativeCanvas.drawRect(x, y, x + high(size), y + low(size), paint(color));
    }

    public static void drawCircle(BitmapDrawScope scope, long color, float radius, long center, Object style, int defaults) {
        scope.drawParams.canvas.nativeCanvas.drawCircle(high(center), low(center), radius, paint(color));
    }

    private static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        // SRC overwrites the pixels beneath, unlike Compose's default SrcOver blending.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return paint;
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

/*
 * Cuts a Picasso image to a circle that fills a square as wide as the image's shorter side,
 * centred on the image.
 */
package avatars;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * An avatar transformation: the bitmap cut to a circle.
 */
public final class ImageLoadListener implements com.squareup.picasso.Transformation {
    public final int kind;

    public ImageLoadListener(int kind) {
        this.kind = kind;
    }

    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Moves the shader so the square comes from the middle: a 100x60 source gives size 60 and
        // a shift of -20 across, 0 down.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // out is always a new bitmap, so the source is recycled here and must not be used after
        // transform returns.
        if (out != source) source.recycle();
        return out;
    }

    /**
     * Every instance returns the same key, whatever its kind.
     */
    public String key() {
        return "circle";
    }
}

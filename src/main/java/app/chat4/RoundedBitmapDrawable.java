/*
 * Draws a bitmap inside a rounded rectangle that fills the drawable's bounds, using a paint filled
 * by a bitmap shader. The constructor fixes the bitmap, radius, intrinsic size and paint, and draw
 * refills one shared RectF on every frame.
 */
package app.chat4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class RoundedBitmapDrawable extends Drawable {
    public final Bitmap bitmap;
    public final float cornerRadius;
    public final RectF bounds;
    public final int intrinsicHeight;
    public final int intrinsicWidth;
    public final Paint paint;

    public RoundedBitmapDrawable(Resources resources, Bitmap bitmap, float cornerRadius) {
        // Resources are checked before the radius, so null resources throw NullPointerException
        // even when the radius is also bad. A radius of 0 or less throws IllegalArgumentException.
        if (resources != null) {
            if (cornerRadius > 0.0F) {
                this.bitmap = bitmap;
                this.cornerRadius = cornerRadius;
                if (bitmap == null) {
                    this.bounds = null;
                    // A null bitmap is allowed. The -1 sizes mean no intrinsic size, and the null
                    // paint makes draw, setAlpha and setColorFilter do nothing.
                    this.intrinsicHeight = -1;
                    this.intrinsicWidth = -1;
                    this.paint = null;
                } else {
                    this.bounds = new RectF();
                    int densityDpi = resources.getDisplayMetrics().densityDpi;
                    // Sizes are scaled from the bitmap's density to the display's. For example,
                    // 100 px at 160 dpi reports 300 on a 480 dpi display.
                    this.intrinsicWidth = bitmap.getScaledWidth(densityDpi);
                    this.intrinsicHeight = bitmap.getScaledHeight(densityDpi);
                    // With CLAMP and no shader matrix, the bitmap is painted at its own pixel size
                    // from the canvas origin, and its edge pixels repeat beyond it.
                    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    Paint paint = new Paint();
                    this.paint = paint;
                    paint.setFilterBitmap(true);
                    paint.setAntiAlias(true);
                    paint.setShader(shader);
                }

            } else {
                throw new IllegalArgumentException("Corner radius must be > 0");
            }
        } else {
            throw new NullPointerException("Resources cannot be null");
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.bitmap != null) {
            Rect drawableBounds = this.getBounds();
            RectF rect = this.bounds;
            rect.set(drawableBounds);
            float radius = this.cornerRadius;
            canvas.drawRoundRect(rect, radius, radius, this.paint);
        }

    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the rounded corners leave transparent pixels.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (this.paint != null) {
            this.paint.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        if (this.paint != null) {
            this.paint.setColorFilter(filter);
        }
    }
}

// Stands in for appcompat's DrawerArrowDrawable (the hamburger that turns into a back arrow).
package drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    /** 0: the three bars; 1: the arrow. */
    public float progress;
    public boolean verticalMirror;

    public ArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12f);
        // the real drawable takes its colour from the theme (colorControlNormal), so it shows on
        // a light toolbar as on a dark one
        android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        paint.setColor(a.getColor(0, 0xff757575));
        a.recycle();
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float half = size / 3f;
        float gap = size / 4f * (1 - progress);
        canvas.save();
        // Unlike DrawerArrowDrawable, the turn ignores layout direction, so the arrow does not
        // flip for right-to-left layouts.
        canvas.rotate((verticalMirror ? -180 : 180) * progress, cx, cy);
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        canvas.drawLine(cx - half + half * progress, cy - gap - half * progress, cx + half, cy - gap, paint);
        canvas.drawLine(cx - half + half * progress, cy + gap + half * progress, cx + half, cy + gap, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        // The real drawable also redraws itself on alpha and colour filter changes, but here only
        // the paint changes.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

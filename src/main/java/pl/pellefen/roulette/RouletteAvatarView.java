/*
 * An image view that can paint a bold, centered caption over its drawable. The constructor loads
 * the caption string and sizes a paint from the theme's medium text appearance. onSizeChanged
 * recomputes the caption's baseline point from the new size, and onDraw paints the caption only
 * while drawUploadText is set. setImageDrawable wraps every non-PaddedDrawable before passing it
 * on.
 */
package pl.pellefen.roulette;

import app.roulette.PaddedDrawable;

import theme.ThemeSettings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.gms.internal.measurement.B1_2;
import kotlin.jvm.internal.Intrinsics;


import widget.BaseImageView;

public final class RouletteAvatarView extends BaseImageView {

    /**
     * Read only in onDraw, so a change shows on the view's next redraw.
     */
    public boolean drawUploadText;
    public final String uploadText;
    public final Paint textPaint;
    /**
     * Baseline origin for drawText; it stays at 0,0 until the first onSizeChanged.
     */
    public final Point textPosition;

    public RouletteAvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        textPaint = new Paint();
        textPosition = new Point();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        String string = context.getString(2131886933);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        uploadText = string;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textAppearanceMedium, typedValue, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.textSize});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Falls back to 0 pixels when the resolved style has no textSize.
        float dimensionPixelSize = (float) obtainStyledAttributes.getDimensionPixelSize(0, 0);
        // The TypedArray must be recycled once the size has been read.
        obtainStyledAttributes.recycle();
        int currentTheme = ThemeSettings.current;
        textPaint.setColor(B1_2.m(context, 2130968883));
        textPaint.setTextSize(dimensionPixelSize);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
    }

    public final boolean getDrawUploadText() {
        return this.drawUploadText;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.drawUploadText) {
            String str = this.uploadText;
            if (str != null) {
                Point point = this.textPosition;
                canvas.drawText(str, (float) point.x, (float) point.y, this.textPaint);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uploadText");
                throw null;
            }
        }
    }

    // Centers the upload text inside the view.
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int centerX = width / 2;
        String str = this.uploadText;
        if (str != null) {
            Paint paint = this.textPaint;
            this.textPosition.x = centerX - ((int) paint.measureText(str)) / 2;
            // Worked numbers: width 200 and text width 80 give x = 100 - 40 = 60. Height 100 with
            // ascent -30 and descent 8 give y = 50 - (-22 / 2) = 61, a baseline that centers the
            // glyph box vertically. Integer division truncates each half.
            this.textPosition.y = (height / 2) - ((int) (paint.descent() + paint.ascent())) / 2;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uploadText");
        throw null;
    }

    public final void setDrawUploadText(boolean draw) {
        this.drawUploadText = draw;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        PaddedDrawable paddedDrawable;
        // An already padded drawable is passed through, so it is never wrapped twice; anything
        // else, null included, goes to the PaddedDrawable constructor.
        if (drawable instanceof PaddedDrawable) {
            paddedDrawable = (PaddedDrawable) drawable;
        } else {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            paddedDrawable = new PaddedDrawable(context, drawable);
        }
        super.setImageDrawable(paddedDrawable);
    }
}

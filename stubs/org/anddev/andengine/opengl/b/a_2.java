// Stand-in for AndEngine's Font: measures text with the given typeface and size.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a_2 {
    private final Paint paint = new Paint();

    /**
     * The texture is ignored and no glyphs are drawn into it, unlike AndEngine's Font.
     */
    public a_2(org.anddev.andengine.opengl.c.a_2 texture, Typeface typeface, float size, boolean antiAlias, int color) {
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setAntiAlias(antiAlias);
        paint.setColor(color);
    }

    public int b(String text) {
        return (int) Math.ceil(paint.measureText(text));
    }

    public int getLineHeight() {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        return metrics.descent - metrics.ascent;
    }
}

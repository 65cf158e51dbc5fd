// Stand-in for Compose's TypefaceSpan (shrunk name): kind 1 sets its typeface on the text it covers.
package j1;

import android.graphics.Typeface;

public final class b_2 extends android.text.style.MetricAffectingSpan {
    public final int kind;
    public final Typeface typeface;

    public b_2(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }
}

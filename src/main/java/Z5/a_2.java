/*
 * Holds a path, paints and three shades derived from one base color. a(color) stores the color at
 * alpha 68, 20 and 0 in d, e and f, and makes the first shade paint a's color. The static int
 * arrays match the lengths of the float arrays j (three entries) and l (four entries).
 */
package Z5;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class a_2 {
    public final Path g = new Path();
    public final Paint h;
    public final Paint a;
    public final Paint b;
    public final Paint c;
    public static final int[] i = new int[3];
    public static final float[] j = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] k = new int[4];
    public static final float[] l = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public int d;
    public int e;
    public int f;

    public a_2() {
        h = new Paint();
        a = new Paint();
        // a(int) sets paint a, so this call must stay after paint a is created on the line above.
        a(Color.BLACK);
        h.setColor(Color.TRANSPARENT);
        // Flag 4 is Paint.DITHER_FLAG. Paint c is built as a copy of b, so it also has FILL style.
        this.b = new Paint(4);
        this.b.setStyle(Paint.Style.FILL);
        this.c = new Paint(this.b);
    }

    public final void a(int color) {
        this.d = colors.ColorBlend.withAlpha(color, 68);
        this.e = colors.ColorBlend.withAlpha(color, 20);
        this.f = colors.ColorBlend.withAlpha(color, 0);
        this.a.setColor(this.d);
    }
}

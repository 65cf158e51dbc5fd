package E0;

// Stand-in for Compose's AndroidPaint (shrunk name): b is the platform paint; c sets alpha, d the blend mode, f the colour filter.
public class i_2 {
    public final android.graphics.Paint b = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public void c(float alpha) {
        b.setAlpha(Math.round(alpha * 255));
    }

    public void d(int blendMode) {
    }

    public void f(Object colorFilter) {
        b.setColorFilter((android.graphics.ColorFilter) colorFilter);
    }
}

package o;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class V_2 {
    public V_2(Object p0, Object p1) {
    }

    public abstract void invalidateDrawable(android.graphics.drawable.Drawable p0);

    public abstract void onAttachedToWindow();

    public abstract void onDetachedFromWindow();

    public abstract void onDraw(android.graphics.Canvas p0);

    public abstract void onVisibilityChanged(android.view.View p0, int p1);

    public abstract void onWindowFocusChanged(boolean p0);

    public abstract void setText(CharSequence p0, Object p1);

    public abstract boolean verifyDrawable(android.graphics.drawable.Drawable p0);
}

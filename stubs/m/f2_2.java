package m;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class f2_2 {
    public f2_2(Object p0, Object p1, int p2) {
    }

    public abstract void J(android.graphics.Bitmap p0, Object p1);

    public abstract void unbind();

    public abstract void f(android.graphics.drawable.Drawable p0);

    public abstract void onCreateContextMenu(android.view.ContextMenu p0);

    public abstract void onDetachedFromWindow();

    public abstract void onFinishInflate();

    public abstract boolean onMenuItemClick(android.view.MenuItem p0);

    public abstract void r(android.graphics.drawable.Drawable p0);
}

package m;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class TextButton {
    public TextButton(Object p0, Object p1) {
    }

    public abstract void onAttachedToWindow();

    public abstract void onDetachedFromWindow();

    public abstract void onDraw(android.graphics.Canvas p0);

    public abstract void onRestoreInstanceState(android.os.Parcelable p0);

    public abstract android.os.Parcelable onSaveInstanceState();

    public abstract void onVisibilityChanged(android.view.View p0, int p1);
}

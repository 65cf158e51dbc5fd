package N7;

// Stand-in for Picasso's Target (shrunk name): F onBitmapLoaded, t onBitmapFailed, v onPrepareLoad.
public interface J_2 {
    void F(android.graphics.Bitmap bitmap, int from);

    void t(android.graphics.drawable.Drawable errorDrawable);

    void v(android.graphics.drawable.Drawable placeHolderDrawable);
}

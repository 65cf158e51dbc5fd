// Stand-in for Coil's Drawable.asImage() (shrunk library class): a drawable as an image.
package imaging;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class ImageSource implements J3.l_2 {
    public final Drawable drawable;

    private ImageSource(Drawable drawable) {
        this.drawable = drawable;
    }

    public static ImageSource of(Drawable drawable) {
        return new ImageSource(drawable);
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void b(Canvas canvas) {
        drawable.draw(canvas);
    }
}

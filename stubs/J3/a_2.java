package J3;

// Stand-in for Coil's BitmapImage (shrunk name): a is the bitmap.
public class a_2 implements l_2 {
    public final android.graphics.Bitmap a;

    public a_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public int getWidth() {
        return a.getWidth();
    }

    @Override
    public int getHeight() {
        return a.getHeight();
    }

    @Override
    public void b(android.graphics.Canvas canvas) {
        canvas.drawBitmap(a, 0f, 0f, null);
    }
}

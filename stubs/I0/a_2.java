package I0;

// Stand-in for Compose's BitmapPainter (shrunk name): a is the image it paints (nothing is drawn).
public final class a_2 {
    public final Object a;

    public a_2(Object image) {
        this.a = image;
    }
}

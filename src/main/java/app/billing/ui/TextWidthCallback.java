package app.billing.ui;

/**
 * Kind 0: the gallery limits banner text's size callback, which keeps the text's width (in dp, from its
 * packed pixel size) in state for the icon beside it.
 */
public final class TextWidthCallback implements j8.c_2 {
    public final t1.c_2 density;
    public final l0.b0 width;
    public final int kind;

    public TextWidthCallback(t1.c_2 density, l0.b0 width, int kind) {
        this.density = density;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object e(Object size) {
        if (size instanceof Long) {
            width.setValue(new t1.f_2(density.M((int) ((Long) size >> 32))));
        }
        return T7.y_2.a;
    }
}

package B9;

// Stands in for a shrunk lambda class: kind 2 raises the shared product-card height to each card's
// measured height, so the cards take the tallest one's height.
public final class d_2 implements j8.c_2 {
    public final int kind;
    public final l0.g0_2 maxHeight;

    public d_2(int kind, l0.g0_2 maxHeight) {
        this.kind = kind;
        this.maxHeight = maxHeight;
    }

    @Override
    public Object e(Object size) {
        int height = (int) (((Long) size) & 0xffffffffL);
        if (height > maxHeight.g()) {
            maxHeight.h(height);
        }
        return T7.y_2.a;
    }
}

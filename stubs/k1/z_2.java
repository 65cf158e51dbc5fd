package k1;

// Stand-in for Compose's immutable resolved typeface (shrunk name): a is the typeface.
public final class z_2 {
    public final Object a;

    public z_2(Object typeface) {
        this.a = typeface;
    }
}

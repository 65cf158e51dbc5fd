package a4;

// Stand-in for coil's Dimension.Pixels (shrunk name): a is the pixel count.
public final class a_2 {
    public final int a;

    public a_2(int px) {
        this.a = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

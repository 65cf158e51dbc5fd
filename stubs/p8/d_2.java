package p8;

// Stand-in for kotlin.ranges.IntRange (shrunk name): first a, last b.
public class d_2 {
    public final int a;
    public final int b;

    public d_2(int first, int last) {
        this.a = first;
        this.b = last;
    }
}

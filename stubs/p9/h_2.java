package p9;

// Stand-in for Compose's NearestRangeKeyIndexMap (shrunk name): the visible range and the content whose keys it indexes.
public class h_2 {
    public final p8.d_2 a;
    public final Object b;

    public h_2(p8.d_2 range, Object content) {
        this.a = range;
        this.b = content;
    }
}

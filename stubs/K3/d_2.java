package K3;

// Stand-in for Coil compose's AsyncImagePainter.State.Error (shrunk name): a the painter, b the error result.
public final class d_2 extends g_2 {
    public final J0.P_2 a;
    public final Z3.d_2 b;

    public d_2(J0.P_2 painter, Z3.d_2 result) {
        this.a = painter;
        this.b = result;
    }
}

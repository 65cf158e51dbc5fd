package K3;

// Stand-in for Coil compose's AsyncImagePainter.State.Success (shrunk name): a the painter, b the result.
public final class f_2 extends g_2 {
    public final J0.P_2 a;
    public final Object b;

    public f_2(J0.P_2 painter, Object result) {
        this.a = painter;
        this.b = result;
    }
}

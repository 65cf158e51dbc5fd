// Stand-in for Compose's CacheDrawScope (shrunk name): a its draw scope (size, layout direction), a() the density, b the draw block it keeps (nothing is drawn).
package B0;

public class d_2 {
    public final G0.b_2 a = new G0.b_2();
    public Object drawBlock;

    public float a() {
        return 1f;
    }

    public Object b(Object block) {
        drawBlock = block;
        return null;
    }
}

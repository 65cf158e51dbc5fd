package G0;

// Stand-in for Compose's DrawContext of a CanvasDrawScope (shrunk name): its canvas (m/y), size (o/B), density (z), layout direction (A), the layer being drawn (c) and its scope (d).
public class a_2 {
    public Object c;
    public Object d;
    private E0.a_2 canvas = new E0.a_2();
    private long size;

    public E0.a_2 m() {
        return canvas;
    }

    public void y(E0.a_2 canvas) {
        this.canvas = canvas;
    }

    public long o() {
        return size;
    }

    public void B(long size) {
        this.size = size;
    }

    public void z(Object density) {
        ((b_2) d).a.a = density;
    }

    public void A(Object layoutDirection) {
        ((b_2) d).a.b = layoutDirection;
    }
}

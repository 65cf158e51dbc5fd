package H0;

// Stand-in for Compose's GraphicsLayer (shrunk name): its implementation (a), density (b), layout direction (c), draw block (e), position (t) and size (u) packed, paint (p), clip flag (w), outline path (m), parent-dependency tracker (r), parent count (q), software draw scope (o); s once released.
public class b_2 {
    public final c_2 a;
    public boolean s;
    public Object b;
    public Object c;
    public j8.c_2 e;
    public long t;
    public long u;
    public E0.i_2 p;
    public boolean w;
    public E0.h_2 m;
    public final Dependencies r = new Dependencies();
    public int q;
    public G0.b_2 o;

    public b_2(c_2 impl) {
        this.a = impl;
    }

    // the outline to clip to: the layer's bounds
    public Object d() {
        return new E0.A_2(new geometry.Rect(0f, 0f, (int) (u >> 32), (int) u));
    }

    // applies the clip flags before drawing
    public void a() {
        a.a();
    }

    // draws the layer's content into a software scope
    public void c(G0.b_2 scope) {
        if (e != null) e.e(scope);
    }

    public static final class Dependencies {
        public boolean a;
        public Object b;
        public Object c;
        public Object d;
        public Object e;
    }
}

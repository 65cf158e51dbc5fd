package G0;

// Stand-in for Compose's CanvasDrawScope (shrunk name): its draw parameters (a: density, layout direction) and draw context (b).
public class b_2 implements d_2 {
    public final Params a = new Params();
    public final a_2 b = new a_2();

    public b_2() {
        b.d = this;
    }

    @Override
    public a_2 d0() {
        return b;
    }

    // the size being drawn
    public long e() {
        return b.o();
    }

    public Object getLayoutDirection() {
        return a.b;
    }

    public static final class Params {
        public Object a;
        public Object b;
    }
}

package P;

// Stand-in for Compose's legacy text field state (shrunk name): the input session (c), edit processor (d),
// value-change listener (e), focus/handle flags (s, t), value emitter (v) and keyboard action runner (w).
public class a0_2 {
    // the text delegate (a: its text)
    public Delegate a = new Delegate();

    public static final class Delegate {
        public g1.g_2 a;
    }

    public W0.G0_2 c;
    public A3.c_2 d;
    public l1.z_2 e;
    public l0.j0_2 s;
    public l0.j0_2 t;
    public y_2 v;
    public y_2 w;

    // hasFocus
    public boolean b() {
        return false;
    }

    // the layout result, null before the first layout
    public E0_2 d() {
        return null;
    }

    // the selection preview highlight range
    public void e(long range) {
    }

    // the deletion preview highlight range
    public void f(long range) {
    }
}

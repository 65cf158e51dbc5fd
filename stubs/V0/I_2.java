package V0;

// Stand-in for Compose's LayoutNode (shrunk name): L its place order, E its layout state, D its modifier chain (g the head), K a pending position flag, A() its children; nothing is laid out here.
public class I_2 {
    public int L;
    public final Delegate E = new Delegate();
    public final Chain D = new Chain();
    public boolean K;
    public boolean M;
    private final app.flow2.e_2<I_2> children = new app.flow2.e_2<>(new I_2[16]);

    public boolean r() {
        return false;
    }

    public boolean s() {
        return false;
    }

    public boolean J() {
        return true;
    }

    public app.flow2.e_2<I_2> A() {
        return children;
    }

    public static final class Delegate {
        public E_2 d = E_2.Idle;
    }

    public static final class Chain {
        public x0.q_2 g;
    }
}

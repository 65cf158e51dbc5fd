package C;

// Stand-in for the drag gesture node's event loop (shrunk name), started on the first drag: it would
// hand the queued drag events to the drag callbacks; no drag events arrive in the stand-in engine.
public class T_2 implements j8.e_2 {
    public final U_2 node;

    public T_2(U_2 node, Object completion) {
        this.node = node;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return T7.y_2.a;
    }
}

package V0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 {

    public static Object s(Object p0) {
        return null;
    }

    // currentValueOf(node, local): no composition locals reach nodes here
    public static Object i(Object node, Object local) {
        return null;
    }

    // invalidateSemantics(node)
    public static void n(Object node) {
    }

    // requireCoordinator(node, kind): no layout here, the node stands for its own coordinates
    public static Object t(x0.q_2 node, int kind) {
        return node;
    }

    // pops the last node of a vector; null when there is none
    public static x0.q_2 f(app.flow2.e_2<x0.q_2> stack) {
        if (stack == null || stack.c == 0) return null;
        x0.q_2 node = (x0.q_2) stack.a[--stack.c];
        stack.a[stack.c] = null;
        return node;
    }
}

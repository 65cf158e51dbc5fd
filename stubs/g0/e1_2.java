package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class e1_2 {
    public static Object b;

    // Icon(imageVector, contentDescription, modifier, tint): a node that holds its description
    public static Object b(Object p0, Object p1, Object p2, Object p3, l0.s_2 p4, int p5, int p6) {
        node.UiNodes.leaf(p4, p2, p1);
        return null;
    }
}

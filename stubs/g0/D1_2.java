package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class D1_2 {
    public static Object a;

    // OutlinedTextField(value: String, onValueChange, modifier, ...): a text field node
    public static void a(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9, Object p10, Object p11, l0.s_2 p12, int p13) {
        node.UiNodes.textField(p12, p2, p0, p1);
    }

    public static void b(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9, Object p10, Object p11, l0.s_2 p12, int p13) {
        p12.content(p0, p1, p2, p4, p5, p6, p7, p10, p11);
    }
}

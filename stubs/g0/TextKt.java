package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class TextKt {
    /** Text(text, modifier, …, composer, …): a text node, as the engine's Text records it. */
    public static Object Text(Object p0, Object p1, Object p2, long p3, Object p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, Object p12, Object p13, Object p14, Object p15, Object p16) {
        ((l0.s_2) p13).text(p0, p1);
        return null;
    }
}

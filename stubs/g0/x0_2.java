package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class x0_2 implements q3 {
    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public x0_2(Object p0, Object p1, Object p2, Object p3) {
    }
}

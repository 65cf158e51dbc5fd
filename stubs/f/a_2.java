package f;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class a_2 {
    public Object a;

    public Object b;

    public a_2(int p0, Object p1) {
    }
}

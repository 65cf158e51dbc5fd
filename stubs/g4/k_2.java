package g4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class k_2 {
    public Object a;

    public Object b;

    public Object c;

    public Object size;

    public Object contains(Object p0) {
        return null;
    }
}

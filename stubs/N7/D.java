package N7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class D {

    public Object a(int p0) {
        return null;
    }

    public Object b(int p0, int p1) {
        return null;
    }
}

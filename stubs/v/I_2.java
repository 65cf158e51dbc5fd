package v;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class I_2 {
    public Object a;

    public Object b;

    public I_2() {
    }

    public Object a(Object p0) {
        return null;
    }

    public Object l(Object p0) {
        return null;
    }
}

package N5;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class b_2 {
    public Object c;
    public Object params;

    public b_2(android.content.Context p0) {
    }

    public Object c() {
        return null;
    }

    public Object n(int p0) {
        return null;
    }

    public Object o(int p0, Object p1) {
        return null;
    }

    public Object q(int p0, Object p1) {
        return null;
    }

    public Object setMessage(Object p0) {
        return null;
    }

    public Object setNegativeButton(int p0, Object p1) {
        return null;
    }

    public Object setTitle(int p0) {
        return null;
    }

    public Object t(int p0) {
        return null;
    }
}

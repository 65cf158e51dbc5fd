package P7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {

    public static P7.c_2 b() {
        return null;
    }

    public Object e(Object p0) {
        return null;
    }

    public Object i(Object p0, boolean p1) {
        return null;
    }

    public Object j(Object p0) {
        return null;
    }

    public Object l(Object p0) {
        return null;
    }
}

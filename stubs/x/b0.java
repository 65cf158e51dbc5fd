package x;

// Stand-in (draft) for a library class under its shrunk name.
public class b0 {
    public static y.v_2 a(Object p0) {
        return null;
    }
}

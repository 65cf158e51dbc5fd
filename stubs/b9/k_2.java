package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class k_2 {
    public static void j(Object p0) {
        
    }

    public static v0.f_2 q() {
        return null;
    }

    public static v0.f_2 r(Object p0) {
        return null;
    }

    public static void u(Object p0, Object p1, Object p2) {
        
    }
}

package o;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class v_2 {
    public v_2(Object p0, Object p1, int p2) {
    }
}

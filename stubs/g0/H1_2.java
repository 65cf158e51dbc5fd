package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class H1_2 {
    public H1_2(Object p0, Object p1) {
    }
}

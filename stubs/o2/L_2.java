package o2;

// Stand-in (draft) for a library class under its shrunk name.
public class L_2 {
    public L_2(int p0, Object p1) {
    }
}

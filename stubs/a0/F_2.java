package a0;

// Stand-in (draft) for a library class under its shrunk name.
public class F_2 {
    public F_2(Object p0, int p1) {
    }
}

package v0;

// Stand-in (draft) for a library class under its shrunk name.
public class t_2 {
    public t_2(int p0, Object p1) {
    }
}

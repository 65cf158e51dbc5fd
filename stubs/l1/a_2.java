package l1;

// Stand-in (draft) for a library class under its shrunk name.
public class a_2 {
    public a_2(Object p0, int p1) {
    }
}

package l1;

// Stand-in (draft) for a library class under its shrunk name.
public class i_2 {
    public i_2(int p0) {
    }
}

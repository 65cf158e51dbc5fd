package d;

// Stand-in (draft) for a library class under its shrunk name.
public class g_2 {
    public g_2(int p0) {
    }
}

package d;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class g_2 {
    public g_2(int p0) {
    }

    public Object a() {
        return null;
    }
}

package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class g_2 {

    public g_2(Object p0, android.app.Activity p1, l0.b0 p2, int p3) {
    }
}

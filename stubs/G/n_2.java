package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class n_2 {

    public n_2(Object p0, int p1, int p2) {
    }
}

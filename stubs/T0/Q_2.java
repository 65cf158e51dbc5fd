package T0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class Q_2 {

    public Object j0(int p0, int p1, java.lang.Object p2, G.k_2 p3) {
        return null;
    }
}

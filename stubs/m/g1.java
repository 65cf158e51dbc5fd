package m;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class g1 {
    public g1(Object p0, Object p1) {
    }
}

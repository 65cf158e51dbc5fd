package m;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class h_2 {
    public h_2(Object p0) {
    }
}

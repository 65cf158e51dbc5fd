package g4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class p_2 {
    public p_2(Object p0) {
    }
}

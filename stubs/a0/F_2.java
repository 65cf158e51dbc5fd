package a0;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class F_2 {
    public F_2(Object p0, int p1) {
    }
}

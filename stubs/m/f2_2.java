package m;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class f2_2 {
    public f2_2(Object p0, Object p1, int p2) {
    }

    public f2_2() {
    }
}

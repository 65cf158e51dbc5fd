package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class z_2 {

    public z_2(int p0, Object p1, Object p2) {
    }
}

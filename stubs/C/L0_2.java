package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class L0_2 {

    public L0_2(int p0, int p1, Object p2) {
    }
}

package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class K_2 {

    public K_2(int p0, Object p1, Object p2) {
    }
}

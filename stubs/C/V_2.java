package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class V_2 {

    public V_2(l0.b0 p0, int p1) {
    }
}

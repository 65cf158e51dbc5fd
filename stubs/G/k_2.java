package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class k_2 {

    public k_2(T0.a0_2 p0, int p1) {
    }
}

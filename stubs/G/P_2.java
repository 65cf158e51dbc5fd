package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class P_2 {
    public Object b;

    public P_2(float p0, float p1, float p2, float p3) {
    }
}

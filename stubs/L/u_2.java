package L;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class u_2 {
    public static Object x;

    public u_2(int[] p0, int[] p1) {
    }

    public Object g() {
        return null;
    }
}

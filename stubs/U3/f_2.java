package U3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 {
    public Object c;

    public Object g(boolean p0, boolean p1, long p2) {
        return null;
    }
}

package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class y_2 {
    public Object b;

    public Object e(l1.t_2 p0) {
        return null;
    }
}

package J;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class y_2 {

    public y_2(int p0, int p1) {
    }
}

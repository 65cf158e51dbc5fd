package A;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class t_2 {

    public t_2(int p0, Object p1) {
    }
}

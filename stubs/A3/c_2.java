package A3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {

    public l1.t_2 h(java.util.List p0) {
        return null;
    }
}

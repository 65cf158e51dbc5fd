package A3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {

    public Object h(java.util.List p0) {
        return null;
    }
}

package E0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class J_2 {

    public J_2(java.lang.Object p0) {
    }
}

package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class z_2 {

    public z_2(O7.u_2 p0) {
    }
}

package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class w0_2 {

    public w0_2(android.view.Window p0, O7.u_2 p1) {
    }
}

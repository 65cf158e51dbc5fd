package Y;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class w_2 {
    // applies one edit command (nothing is edited here)
    public void a(l1.g_2 command) {
    }
}

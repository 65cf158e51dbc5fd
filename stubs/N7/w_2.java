package N7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class w_2 {

    public w_2(android.os.Looper p0, int p1, boolean p2) {
    }
}

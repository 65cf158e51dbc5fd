package g;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class a_2 {
    public a_2(int p0) {
    }
}

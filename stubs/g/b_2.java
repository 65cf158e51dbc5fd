package g;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class b_2 {
    public b_2() {
    }
}

package a4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class e_2 {
    public e_2(Object p0) {
    }
}

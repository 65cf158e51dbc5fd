package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class C_2 {

    public C_2(int p0, Object p1) {
    }
}

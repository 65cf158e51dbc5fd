package N8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 {

    public f_2(java.io.File p0, long p1) {
    }
}

package J8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class a_2 {
    public Object b;

    public a_2(java.lang.String p0) {
    }
}

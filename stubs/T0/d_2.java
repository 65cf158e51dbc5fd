package T0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class d_2 {
    // FirstBaseline
    public static final o_2 a = new o_2();
}

package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class d_2 {

    public static Object a(l0.ComposerImpl p0, java.lang.Object p1) {
        return null;
    }
}

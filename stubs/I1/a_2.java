package I1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class a_2 {

    public static Object a(Object p0, java.lang.String p1) {
        return null;
    }
}

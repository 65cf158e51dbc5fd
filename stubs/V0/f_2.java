package V0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 {

    public static Object s(Object p0) {
        return null;
    }
}

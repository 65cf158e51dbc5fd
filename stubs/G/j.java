package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class j {
    public static Object a;
    public static Object c;
    public static Object f;

    public static G.h_2 g(float p0) {
        return null;
    }
}

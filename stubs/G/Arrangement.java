package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class Arrangement {
    public static Object a;
    public static Object c;

    public static Object g(int p0) {
        return null;
    }

    public static G.h_2 spacedBy(float p0) {
        return null;
    }
}

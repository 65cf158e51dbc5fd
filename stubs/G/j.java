package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class j {
    public static Object a;
    // Arrangement.Top and Arrangement.Center
    public static final G.e_2 c = new G.e_2();
    public static final G.f_2 f = new G.f_2();

    public static G.h_2 g(float p0) {
        return null;
    }
}

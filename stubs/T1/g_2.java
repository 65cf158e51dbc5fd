package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class g_2 {
    public Object a;

    public static Object a(android.content.ClipDescription p0, java.util.ArrayList p1) {
        return null;
    }
}

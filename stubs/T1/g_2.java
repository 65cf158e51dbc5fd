package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class g_2 {
    public f_2 a;

    public g_2() {
    }

    // ContentInfoCompat over its impl
    public g_2(f_2 compat) {
        this.a = compat;
    }

    public static Object a(android.content.ClipDescription p0, java.util.ArrayList p1) {
        return null;
    }
}

package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class p_2 {

    public static android.graphics.drawable.Drawable b(J3.l_2 p0, android.content.res.Resources p1) {
        return null;
    }

    public static Object e(Object p0, J3.j p1) {
        return null;
    }
}

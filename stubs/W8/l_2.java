package W8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class l_2 {

    public static android.view.inputmethod.ExtractedText d(l1.t_2 p0) {
        return null;
    }

    // an icon of the material icon set: no vectors are drawn here
    public static J0.f_2 p() {
        return null;
    }

    public static A.O0_2 y(Object p0) {
        return null;
    }

    // a scroll modifier: nothing scrolls, the modifier is returned as it is
    public static x0.Modifier z(Object p0, A.O0_2 p1, boolean p2) {
        return p0 instanceof x0.Modifier ? (x0.Modifier) p0 : x0.o_2.b;
    }
}

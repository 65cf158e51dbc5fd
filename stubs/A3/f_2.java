package A3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 {

    // trim
    public static CharSequence V(java.lang.String p0) {
        return kotlin.text.StringsKt.trim((CharSequence) p0);
    }

    // trim, as a String
    public static java.lang.String W(java.lang.String p0) {
        return V(p0).toString();
    }

    // IconButton(onClick, icon, label, modifier, enabled): a clickable node with its label
    public static Object b(j8.a_2 p0, java.lang.Object p1, java.lang.Object p2, Object p3, boolean p4, l0.s_2 p5, int p6, int p7) {
        app.support.ActionNames.ActionIcon(p0, p1, (String) p2, p3, p4, p5, p6, p7);
        return null;
    }
}

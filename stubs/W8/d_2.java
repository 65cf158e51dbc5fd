package W8;

// Stand-in for Compose helpers under a shrunk name: a Image (a node holding its content description), c
// VelocityTracker.addPointerInputChange (no pointer events arrive), o an annotated string with its links
// coloured (the plain text here: nothing is drawn).
public class d_2 {
    // the source information found at a group or slot: there is no slot table here
    public static Object F(w0.c_2.Reader reader, int group, Integer slot) {
        return java.util.Collections.emptyList();
    }

    public static void a(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
                         float alpha, l0.s_2 composer, int changed, int defaults) {
        composer.text(contentDescription, modifier);
    }

    // the slot table's data of a group: there is no slot table here
    public static java.util.List<Object> d(l0.J0_2 reader, Integer slot, int group, Object groupData) {
        return java.util.Collections.emptyList();
    }

    public static void c(Object tracker, Object change, long offset) {
    }

    public static String o(String text, int defaults, long linkColor) {
        return text;
    }
}

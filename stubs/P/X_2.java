package P;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class X_2 {

    public static Object l(float p0) {
        return null;
    }

    // the placements (placeable, offset) of a text's inline content for a layout: none without layout
    public static java.util.List<Object> k(java.util.List<?> placeholders, Object layout) {
        return null;
    }
}

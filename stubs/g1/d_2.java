// Stand-in for Compose's AnnotatedString.Builder as paragraph styles gather (shrunk name): b the paragraph ranges added.
package g1;

public class d_2 {
    public final java.util.List<Object> b = new java.util.ArrayList<>();
}

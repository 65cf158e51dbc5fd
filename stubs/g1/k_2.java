// Stand-in for Compose's LinkAnnotation.Clickable (shrunk name): a the tag, b the listener.
package g1;

public class k_2 extends b_2 {
    public final String a;
    public final L_2 b;

    public k_2(String tag, L_2 listener) {
        this.a = tag;
        this.b = listener;
    }
}

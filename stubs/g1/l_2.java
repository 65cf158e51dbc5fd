// Stand-in for Compose's LinkAnnotation.Url (shrunk name): a the address, b the listener.
package g1;

public class l_2 extends b_2 {
    public final String a;
    public final L_2 b;

    public l_2(String url, L_2 listener) {
        this.a = url;
        this.b = listener;
    }
}

// Stand-in for a text context menu item (shrunk name): its key (a), label (b), leading icon resource (c, 0 for none) and click action (d).
package S;

public class d_2 extends b_2 {
    public final Object a;
    public final String b;
    public final int c;
    public final j8.c_2 d;

    public d_2(Object key, String label, int leadingIcon, j8.c_2 onClick) {
        this.a = key;
        this.b = label;
        this.c = leadingIcon;
        this.d = onClick;
    }
}

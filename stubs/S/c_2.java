// Stand-in for a text context menu's data (shrunk name): a its components in order.
package S;

public class c_2 {
    public final java.util.List<b_2> a;

    public c_2(java.util.List<b_2> components) {
        this.a = components;
    }
}

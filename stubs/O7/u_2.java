package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class u_2 implements T1.c_2 {
    public Object a;

    public u_2() {
    }

    public u_2(T1.g_2 p0) {
    }

    // the software keyboard controller over its view
    public u_2(android.view.View view) {
        this.a = view;
    }

    public Object C(android.view.View p0) {
        return null;
    }
}

package d;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class i_2 implements app.callbacks.SelectionCallback {
    public Object a(Object p0) {
        return null;
    }
}

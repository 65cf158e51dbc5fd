package a0;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class W_2 {
    // the field's offset mapping (original to transformed)
    public Mapping b = offset -> offset;

    public P.a0_2 d;

    // the handle being dragged
    public l0.j0_2 q = new l0.j0_2(null);

    // the current drag position (an Offset), null while nothing is dragged
    public D0.b_2 h() {
        return null;
    }

    // the field's value
    public l1.t_2 k() {
        return new l1.t_2(new g1.g_2(""), 0L, null);
    }

    public void n(Object p0) {
        
    }

    // enterSelectionMode / showSelectionToolbar
    public void g(boolean show) {
    }

    // copy (cancelSelection)
    public void c(boolean cancelSelection) {
    }

    // cut
    public void e() {
    }

    // paste
    public void m() {
    }

    public void q(boolean p0) {
        
    }

    public Object removeAccessibilityStateChangeListener(Object p0) {
        return null;
    }

    public Object removeTouchExplorationStateChangeListener(Object p0) {
        return null;
    }

    public interface Mapping {
        int b(int offset);
    }
}

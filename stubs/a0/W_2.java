package a0;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class W_2 {
    public Object b;

    public P.a0_2 d;

    public Object q;

    public Object h() {
        return null;
    }

    public Object k() {
        return null;
    }

    public void n(Object p0) {
        
    }

    // enterSelectionMode / showSelectionToolbar
    public void g(boolean show) {
    }

    public void q(boolean p0) {
        
    }

    public Object removeAccessibilityStateChangeListener(Object p0) {
        return null;
    }

    public Object removeTouchExplorationStateChangeListener(Object p0) {
        return null;
    }
}

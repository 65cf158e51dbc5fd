package ads;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class FragmentBase {
    public android.view.View createView(Object p0, Object p1, Object p2) {
        return null;
    }

    public void destroyView() {
        
    }

    public void start() {
        
    }
}

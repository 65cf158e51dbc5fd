package ads;

// Stand-in (draft) for a library class under its shrunk name.
public class FragmentBase {
    public android.view.View createView(Object p0, Object p1, Object p2) {
        return null;
    }

    public void destroyView() {
        
    }

    public void start() {
        
    }
}

package o;

// Stand-in (draft) for a library class under its shrunk name.
public class l0_2 {
    public Object l;

    public void drawableStateChanged() {
        
    }
}

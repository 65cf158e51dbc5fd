package o;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class l0_2 {
    public Object l;

    public void drawableStateChanged() {
        
    }
}

package v0;

// Stand-in (draft) for a library class under its shrunk name.
public class p_2 {
    public void addAll(Object p0) {
        
    }
}

package o;

// Stand-in (draft) for a library class under its shrunk name.
public class s_2 {
    public void append(Object p0) {
        
    }
}

package o;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class s_2 {
    public void append(Object p0) {
        
    }
}

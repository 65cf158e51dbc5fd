package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class i0_2 {
    public void c(Object p0) {
        
    }
}

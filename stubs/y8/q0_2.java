package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class q0_2 {
    public void c(Object p0) {
        
    }
}

package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class e0 {
    public void l(Object p0) {
        
    }
}

package l1;

// Stand-in (draft) for a library class under its shrunk name.
public class z_2 {
    public void a(Object p0, Object p1) {
        
    }
}

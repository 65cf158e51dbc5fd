package s2;

// Stand-in (draft) for a library class under its shrunk name.
public class q_2 {
    public void b(Object p0) {
        
    }

    public void a(Object p0) {
        
    }
}

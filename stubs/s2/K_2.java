package s2;

// Stand-in (draft) for a library class under its shrunk name.
public class K_2 {
    public Object e;

    public void k(Object p0) {
        
    }

    public Object d() {
        return null;
    }
}

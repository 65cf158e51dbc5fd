package t0;

// Stand-in (draft) for a library class under its shrunk name.
public class c_2 {
    public c_2(int p0, Object p1, boolean p2) {
    }

    public void i(Object p0, int p1) {
        
    }
}

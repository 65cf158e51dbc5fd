package v;

// Stand-in (draft) for a library class under its shrunk name.
public class r_2 {
    public r_2(int p0) {
    }

    public void e(Object p0, long p1) {
        
    }
}

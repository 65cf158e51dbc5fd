package v;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class r_2 {
    public r_2(int p0) {
    }

    public void e(Object p0, long p1) {
        
    }
}

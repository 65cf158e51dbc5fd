package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class d_2 {
    public long q(Object p0, int p1) {
        return 0L;
    }

    public void close() {
        
    }
}

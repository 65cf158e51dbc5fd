package v;

// Stand-in (draft) for a library class under its shrunk name.
public class S_2 {
    public S_2(int p0) {
    }

    public void clear() {
        
    }

    public void get(Object p0) {
        
    }
}

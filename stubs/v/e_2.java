package v;

// Stand-in (draft) for a library class under its shrunk name.
public class e_2 {
    public e_2(int p0) {
    }

    public Object c;

    public boolean isEmpty() {
        return false;
    }

    public void clear() {
        
    }

    public void get(Object p0) {
        
    }
}
